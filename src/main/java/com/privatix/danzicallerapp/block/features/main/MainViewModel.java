/*
 * Backs the main screen by reading and writing stored preferences for the welcome screen, API
 * token, finished-action flag and session. It also exposes LiveData fields that observers react to
 * for the overlay badge, navigation, token status and contact-block refresh.
 */
package com.privatix.danzicallerapp.block.features.main;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

public class MainViewModel extends BaseViewModel {
    private final AppPreferences appPreferences;
    public MutableLiveData<Boolean> showBadgeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateContactBlock = new MutableLiveData<>();
    public MutableLiveData<NavigationObject> navigationLivaData = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusTokenLiveData = new MutableLiveData<>();


    public MainViewModel(Context context) {
        super(context);
        appPreferences = new AppPreferencesImp(context);
    }

    public void dontShowWelcomeAgain() {
        appPreferences.setFirstRegister(false);
    }

    /**
     * Returns true only when the first-register flag is still set and the billing manager does not
     * report premium; the premium state is read only once the first check has passed.
     */
    public boolean shouldShowWelcome() {
        Logger.log("[WELCOME]", "Check welcome screen");
        // check from first register.
        if (!appPreferences.isFirstRegister()) {
            Logger.log("[WELCOME]", "not first register");
            return false;
        }
        // check status premium.
        boolean isPremium = getAppService().getBillingManager().isPremium.getValue();
        if (isPremium) {
            Logger.log("[WELCOME]", "was already premium");
            return false;
        }
        return true;
    }

    /**
     * Emits only when Utils.isEmpty reports the stored token as empty. A non-empty token returns
     * early, so observers see true only for a missing token and never a false value from here.
     */
    public void checkStatusToken() {
        String token = appPreferences.getApiToken();
        if(!Utils.isEmpty(token)){
            return;
        }
        statusTokenLiveData.setValue(true);
    }

    public void updateNavigation(NavigationObject navigation) {
        navigationLivaData.setValue(navigation);
    }

    public void updateBadge() {
        // The badge shows when overlay drawing is not allowed: canDrawOverlays false gives true.
        this.showBadgeLiveData.setValue(!Utils.canDrawOverlays(context.get()));
    }

    /**
     * Flips the value on each call so observers fire every time. The first call starts from null
     * and sets true, and later calls alternate false, true, false.
     */
    public void updateContactBlock() {
        if (updateContactBlock.getValue() == null) {
            this.updateContactBlock.setValue(true);
        } else {
            updateContactBlock.setValue(!updateContactBlock.getValue());
        }
    }

    public boolean isActionFinished() {
        return appPreferences.isActionFinished();
    }

    public void saveFinishedActionState(Boolean status) {
        appPreferences.saveFinishedActionState(status);
    }

    public void clearSession(){
        appPreferences.clearSession();
    }
}
