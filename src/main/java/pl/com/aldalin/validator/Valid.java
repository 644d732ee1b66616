package pl.com.aldalin.validator;

/**
 * Represents object that can be validated based on its value.
 */
public interface Valid<T> {
    /**
     * True when the given value passes validation.
     */
    boolean isValid(T data);
}
