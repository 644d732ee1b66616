/*
 * Passes defaultValue, null and validate straight to ValidatedObservableField; subclasses such as
 * MyCannotEmptyField set the rule.
 */
package com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field

import pl.com.aldalin.validator.ValidatedObservableField

open class MyValidatedField(val defaultValue: String = "", val validate: Boolean=false)
    : ValidatedObservableField<String>(defaultValue, null, validate)
