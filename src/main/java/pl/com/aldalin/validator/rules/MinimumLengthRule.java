/*
 * Null fails, and so does any string shorter than minLength. With minLength 8, "secret1" (7
 * characters) fails and "secret12" passes; the message is fixed at construction.
 */
package pl.com.aldalin.validator.rules;

import pl.com.aldalin.validator.Rule;

/**
 * Valid when the text has at least minLength characters.
 */
public class MinimumLengthRule implements Rule<String> {
    private final int minLength;
    private final String errorMessage;

    public MinimumLengthRule(int minLength, String errorMessage) {
        this.minLength = minLength;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean isValid(String value) {
        return value != null && value.length() >= minLength;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
