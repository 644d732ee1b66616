/*
 * Holds whether every given field is valid. A listener on each field recomputes the value on any
 * property change, and init sets it once at construction. A null or empty field list leaves it
 * false.
 */
package pl.com.aldalin.validator;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

/**
 * Informs if all supplied validated fields are having valid information.
 */
public class FormValidatedObservableBoolean extends ObservableBoolean {

    private final ValidatedObservableField[] fields;

    public FormValidatedObservableBoolean(ValidatedObservableField<?>... fields) {
        if (fields == null) {
            this.fields = new ValidatedObservableField[0];
        } else {
            this.fields = fields;
        }
        init();
    }

    private void init() {
        for (ValidatedObservableField<?> field : fields) {
            field.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    set(areAllFieldsValid());
                }
            });
        }
        set(areAllFieldsValid());
    }

    private boolean areAllFieldsValid() {
        // Starts false with no fields, so an empty form never counts as valid; the loop stops at
        // the first invalid field, e.g. valid, invalid, valid stops after the second.
        boolean isValid = fields.length > 0;
        for (ValidatedObservableField field: fields) {
            isValid &= field.isValid();
            if (!isValid) {
                break;
            }
        }
        return isValid;
    }
}
