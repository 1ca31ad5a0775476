package com.privatix.danzicallerapp.block.common.widget.dialog;

/**
 * Texts of a dialog. A null text leaves its view hidden or at its layout default.
 */
public class ContentDialog {
    private final String title;
    private final String message;
    private final String textStart;
    private final String textEnd;

    public ContentDialog(String title, String second, String message, String textStart, String textEnd) {
        this.title = title;
        this.message = message;
        this.textStart = textStart;
        this.textEnd = textEnd;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTextStart() {
        return textStart;
    }

    public String getTextEnd() {
        return textEnd;
    }
}
