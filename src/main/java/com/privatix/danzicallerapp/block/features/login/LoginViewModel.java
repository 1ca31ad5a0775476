package com.privatix.danzicallerapp.block.features.login;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.ProfileRepository;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Signs in by voice code: the server calls the phone with a one-time code, which the user types
 * back. A successful sign-in stores the session and starts the trial of a first registration.
 */
public class LoginViewModel extends BaseViewModel {

    public enum LoginError {
        EMPTY_PHONE(R.string.error_empty_phone),
        CODE_NOT_SENT(R.string.error_code_not_sent),
        WRONG_CODE(R.string.error_wrong_code),
        NO_NETWORK(R.string.msg_no_internet_access);

        @StringRes
        private final int messageResId;

        LoginError(int messageResId) {
            this.messageResId = messageResId;
        }

        public int getMessageResId() {
            return messageResId;
        }
    }

    public MutableLiveData<LoginError> ldError = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldCodeSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldLoginSuccess = new MutableLiveData<>();

    private final ProfileRepository repository;
    private final AppPreferences appPreferences;

    public LoginViewModel(Context context) {
        super(context);
        repository = new ProfileRepositoryImp(context);
        appPreferences = new AppPreferencesImp(context);
    }

    public void getVoiceCode(String phone) {
        String number = checkedPhone(phone);
        if (number == null) return;
        getIsLoading().setValue(true);
        // The messaging token is not kept by the app, so none is sent.
        Disposable disposable = repository.getVoiceCode(appPreferences.getApiToken(), number, null)
                .doOnTerminate(() -> getIsLoading().setValue(false))
                .subscribe(response -> ldCodeSent.setValue(true),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            ldError.setValue(throwable instanceof HttpException ? LoginError.CODE_NOT_SENT : LoginError.NO_NETWORK);
                        });
        getCompositeDisposable().add(disposable);
    }

    public void loginVoice(String phone, String code) {
        String number = checkedPhone(phone);
        if (number == null) return;
        if (Utils.isEmpty(code)) {
            ldError.setValue(LoginError.WRONG_CODE);
            return;
        }
        getIsLoading().setValue(true);
        Disposable disposable = repository.loginVoice(appPreferences.getApiToken(), number, code.trim())
                .doOnTerminate(() -> getIsLoading().setValue(false))
                .subscribe(user -> {
                            appPreferences.saveApiToken(user.getApiToken());
                            appPreferences.saveUserInfo(new Gson().toJson(user));
                            // The trial is stamped only while the first-register flag is set, so
                            // the flag goes first.
                            appPreferences.setFirstRegister(true);
                            appPreferences.startTrialTime();
                            ldLoginSuccess.setValue(true);
                        },
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            // The server refuses a wrong code; anything else never reached it.
                            ldError.setValue(throwable instanceof HttpException ? LoginError.WRONG_CODE : LoginError.NO_NETWORK);
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * The number without separators, or null after posting why it cannot be sent. Both sign-in
     * steps send the same form, which the server pairs the code with.
     */
    private String checkedPhone(String phone) {
        String number = Utils.removePecialCharacters(phone);
        if (Utils.isEmpty(number)) {
            ldError.setValue(LoginError.EMPTY_PHONE);
            return null;
        }
        if (!NetworkUtils.isOn(context.get())) {
            ldError.setValue(LoginError.NO_NETWORK);
            return null;
        }
        return number;
    }
}
