/*
 * Validation check on a value, with an error message for failures.
 */
package pl.com.aldalin.validator;

public interface Rule<T> {

    boolean isValid(T value);
    String getErrorMessage();
}
