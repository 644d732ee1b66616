package pl.com.aldalin.validator;

import android.databinding.BaseObservable;

/**
 * An observable value checked by a rule. Setting a different value re-checks it and notifies observers;
 * the constructor checks the first value only when asked to.
 */
public class ValidatedObservableField<T> extends BaseObservable {
    private T value;
    private Rule<T> rule;
    /**
     * Stays false until validate runs, even when the first value would pass.
     */
    private boolean valid;

    public ValidatedObservableField(T value, Rule<T> rule, boolean validate) {
        this.value = value;
        this.rule = rule;
        if (validate) {
            validate();
        }
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        // The same reference, or an equal value, neither re-checks nor notifies. null to null
        // returns here as well.
        if (value == this.value || (value != null && value.equals(this.value))) {
            return;
        }
        this.value = value;
        validate();
    }

    public Rule<T> getRule() {
        return rule;
    }

    public void setRule(Rule<T> rule) {
        // Does not re-check; call validate to apply the new rule.
        this.rule = rule;
    }

    public boolean validate() {
        // Without a rule every value is valid.
        valid = rule == null || rule.isValid(value);
        // Notifies even when validity has not changed.
        notifyChange();
        return valid;
    }

    public boolean isValid() {
        return valid;
    }
}
