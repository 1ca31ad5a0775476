package com.privatix.danzicallerapp.block.common.utils;

/**
 * A validation error of the block form: which field failed and the text to show for it.
 */
public class ErrorBlockNumber {
    private final ErrorType errorType;
    private final String message;

    public ErrorBlockNumber(ErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public enum ErrorType {
        name,
        phone
    }
}
