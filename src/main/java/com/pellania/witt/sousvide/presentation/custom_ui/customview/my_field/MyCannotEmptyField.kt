/*
 * A validated string field whose only rule is a minimum length of 1, so an empty value fails with
 * msgEmpty as its message.
 */
package com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field

import pl.com.aldalin.validator.RuleCommand
import pl.com.aldalin.validator.rules.MinimumLengthRule

class MyCannotEmptyField(msgEmpty: String = "Cannot be empty") : MyValidatedField() {
    init {
        this.rule = RuleCommand
            .Builder<String>()
            .withRule(MinimumLengthRule(1, msgEmpty))
            .build()
    }
}
