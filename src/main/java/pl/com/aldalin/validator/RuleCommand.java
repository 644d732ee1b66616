/*
 * The Builder collects rules in call order, and build hands that same list to the command, so
 * rules added to the Builder afterwards also run. getErrorMessage reflects only the most recent
 * isValid call.
 */
package pl.com.aldalin.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its rules in order; the value is valid when all pass, and the first failing rule's message
 * is reported.
 */
public class RuleCommand<T> implements Rule<T> {
    private final List<Rule<T>> rules;
    private String errorMessage;

    private RuleCommand(List<Rule<T>> rules) {
        this.rules = rules;
    }

    @Override
    public boolean isValid(T value) {
        for (Rule<T> rule : rules) {
            if (!rule.isValid(value)) {
                errorMessage = rule.getErrorMessage();
                return false;
            }
        }
        // Cleared after a full pass, so a value that is fixed reports no message. An empty rule
        // list is always valid.
        errorMessage = null;
        return true;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public static class Builder<T> {
        private final List<Rule<T>> rules = new ArrayList<>();

        public Builder<T> withRule(Rule<T> rule) {
            rules.add(rule);
            return this;
        }

        public RuleCommand<T> build() {
            return new RuleCommand<>(rules);
        }
    }
}
