package com.pl.library.sso.core.domain.entities

import android.os.Parcelable
import com.pl.library.sso.domain.entities.AttributeName
import java.text.SimpleDateFormat
import kotlinx.parcelize.Parcelize

/**
 * The form field for a user attribute. Some attributes have values that have options to choose from.
 * The [DropDown] field.
 */
sealed class FormField : Parcelable {
    /**
     * The entity this form field is mapped on
     */
    abstract val attributeName: AttributeName

    /**
     * Whether a value should be provided for this field
     */
    abstract val isMandatory: Boolean

    /**
     * The value of this field
     */
    abstract var value: String

    /**
     * Error the might have occurred when validating the value of this field.
     */
    abstract var error: String

    /**
     * Warning issued by the rules for this form field.
     */
    abstract var warning: String

    /**
     * Is this form field visible?
     */
    abstract var isVisible: Boolean

    /**
     * Is this form field readonly?
     */
    abstract var isReadOnly: Boolean

    /**
     * The var properties are mutable, so copies made with copy() share no state but the same
     * instance edited in place changes its equals and hashCode.
     */
    @Parcelize
    data class Text(
        override val attributeName: AttributeName,
        override val isMandatory: Boolean,
        override var value: String,
        override var error: String,
        override var warning: String,
        override var isVisible: Boolean,
        override var isReadOnly: Boolean,
        val label: String,
        val hint: String,
        val tooltip: String,
        val validation: List<Validation>
    ) : FormField()

    /**
     * The value holds epoch milliseconds as text, while displayFormat only governs how it is
     * shown.
     */
    @Parcelize
    data class Date(
        override val attributeName: AttributeName,
        override val isMandatory: Boolean,
        override var value: String,
        override var error: String,
        override var warning: String,
        override var isVisible: Boolean,
        override var isReadOnly: Boolean,
        val displayFormat: SimpleDateFormat,
        val label: String,
        val hint: String,
        val tooltip: String
    ) : FormField() {
        /**
         * Convert value (milliseconds) to a proper date.
         */
        fun asJavaDate(): java.util.Date? {
            return try {
                // An empty or non-numeric value gives null rather than an exception; the number is
                // taken as milliseconds since the epoch, so "0" maps to 1970-01-01T00:00:00Z.
                java.util.Date(value.toLong())
            } catch (_: NumberFormatException) {
                null
            }
        }
    }

    /**
     * The FormField for a user attribute.
     */
    @Parcelize
    data class DropDown(
        override val attributeName: AttributeName,
        override val isMandatory: Boolean,
        override var value: String,
        override var error: String,
        override var warning: String,
        override var isVisible: Boolean,
        override var isReadOnly: Boolean,
        /** The label of the field */
        val label: String,
        /** The hint of the field */
        val hint: String,
        /** The tooltip of the field */
        val tooltip: String,
        /** Key: value pair of the options to choose from */
        val options: Map<String, String>
    ) : FormField()

    /**
     * The value is kept as text, not a Boolean, so it fits the common String value of every field.
     */
    @Parcelize
    data class Checkbox(
        override val attributeName: AttributeName,
        override val isMandatory: Boolean,
        override var value: String,
        override var error: String,
        override var warning: String,
        override var isVisible: Boolean,
        override var isReadOnly: Boolean,
        val label: LinkableMessage
    ) : FormField() {
        /**
         * Only the exact text "true" counts; the match is case-sensitive, so "True" or "1" is
         * neither true nor false.
         */
        val isTrue get() = value == true.toString()
        /**
         * This is not the negation of isTrue: an empty or other value makes both isTrue and
         * isFalse report false, which lets an unanswered box be told apart from an unchecked one.
         */
        val isFalse get() = value == false.toString()
    }
}
