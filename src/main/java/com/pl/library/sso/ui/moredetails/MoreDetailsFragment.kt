/*
 * Shows a form of FormField items in a RecyclerView and sends each edit back to
 * MoreDetailsViewModel. The view model's uiState drives everything. A Form state hands
 * visibleFields to the adapter's AsyncListDiffer and updates the submit button and error banner.
 * DelegatedError posts a fragment result and navigates, and Empty navigates to the check-email
 * screen. The adapter picks a view holder by FormField subclass, and each holder fills its custom
 * view before attaching a listener that calls the matching viewModel setter with the field's
 * attributeName. The view binding exists only between onCreateView and onDestroyView, so late
 * callbacks must check it first.
 */
package com.pl.library.sso.ui.moredetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.pl.library.sso.components.checkbox.SimpleCheckboxListener
import com.pl.library.sso.components.checkbox.SsoCheckboxView
import com.pl.library.sso.components.datepicker.DatePickerListener
import com.pl.library.sso.components.datepicker.SsoDatePicker
import com.pl.library.sso.components.dropdown.SimpleDropDownListener
import com.pl.library.sso.components.dropdown.SsoDropDownView
import com.pl.library.sso.components.extensions.hideKeyboard
import com.pl.library.sso.components.input.SimpleInputFieldListener
import com.pl.library.sso.components.input.SsoInputFieldView
import com.pl.library.sso.core.domain.entities.FormField
import com.pl.library.sso.ui.R
import com.pl.library.sso.ui.binding.RecyclerListBinding
import com.pl.library.sso.ui.common.ViewModelFactory
import com.pl.library.sso.ui.common.toSpannable

internal class MoreDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if used outside
     * that window, so callbacks that can run after the view is gone read _binding instead.
     */
    private var _binding: RecyclerListBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so one adapter lives for the whole fragment instance and is reattached to each new
     * view. It is inner so its holders can reach viewModel and getString.
     */
    private val moreDetailsAdapter by lazy { MoreDetailsAdapter() }

    /**
     * Scoped to this fragment; the factory is given the fragment and its arguments bundle.
     */
    private val viewModel: MoreDetailsViewModel by viewModels {
        ViewModelFactory(
            this,
            arguments
        )
    }

    /**
     * Hides the keyboard, then moves focus to the root so the field being edited gives up focus
     * before the screen submits or navigates away.
     */
    private fun clearFocus() {
        requireContext().hideKeyboard(binding.root)
        binding.root.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers against the fragment lifecycle, not the view's. When the view is recreated,
        // the same observer is added again, and LifecycleRegistry ignores an observer it already
        // holds.
        lifecycle.addObserver(viewModel)
        binding.itemList.apply {
            setLayoutManager(LinearLayoutManager(requireContext()))
            setAdapter(moreDetailsAdapter)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            addItemDecoration(ItemSpacingDecoration())
        }
        binding.toolbar.setNavigationOnClickListener {
            clearFocus()
            findNavController().navigateUp()
        }
        binding.submitButton.setOnClickListener {
            clearFocus()
            viewModel.submitForm()
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MoreDetailsState.Form -> {
                    // The differ computes the diff off the main thread and runs this callback once
                    // the list is committed. The view may be destroyed by then, hence the null
                    // check. The container stays hidden until the first list is in place, then
                    // fades in once.
                    moreDetailsAdapter.differ.submitList(state.visibleFields) {
                        val currentBinding = _binding ?: return@submitList
                        if (currentBinding.constraintContainer.visibility != View.VISIBLE) {
                            TransitionManager.beginDelayedTransition(view as ViewGroup)
                            currentBinding.constraintContainer.visibility = View.VISIBLE
                        }
                    }
                    // Button state is set on every Form emission and is independent of the list
                    // diff finishing.
                    binding.submitButton.isEnabled = state.isSubmitButtonEnabled
                    binding.submitButton.setLoading(state.isLoading)
                    // Animate the error banner only when its visibility actually changes
                    if (state.showGenericError != (binding.errorBanner.visibility == View.VISIBLE)) {
                        // Example: showGenericError is true and the banner is GONE, so the two
                        // differ and the banner fades in. If it is already VISIBLE, nothing is
                        // done.
                        TransitionManager.beginDelayedTransition(view as ViewGroup)
                        binding.errorBanner.visibility =
                            if (state.showGenericError) View.VISIBLE else View.GONE
                    }
                }

                is MoreDetailsState.DelegatedError -> {
                    // The result is posted under state.key before navigating, so the screen
                    // listening for that key finds the bundle.
                    setFragmentResult(
                        state.key,
                        state.bundle
                    )
                    findNavController().navigate(state.direction)
                }

                // Empty carries no data and only leads to the check-email destination.
                MoreDetailsState.Empty -> findNavController().navigate(
                    MoreDetailsFragmentDirections.actionToCheckEmail()
                )
            }
        }
    }

    inner class MoreDetailsAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Items match by attributeName, so a field whose value changes is rebound in place rather
         * than removed and re-inserted. Contents are compared with equals.
         */
        val differ: AsyncListDiffer<FormField> = AsyncListDiffer(
            this,
            object : DiffUtil.ItemCallback<FormField>() {
                override fun areItemsTheSame(oldItem: FormField, newItem: FormField): Boolean =
                    oldItem.attributeName == newItem.attributeName

                override fun areContentsTheSame(oldItem: FormField, newItem: FormField): Boolean =
                    oldItem == newItem

            }
        )

        /**
         * viewType is one of the layout ids returned by getItemViewType and is used only as a key.
         * The layout actually inflated is the matching _item layout. Any other value throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                R.layout.text_field -> {
                    val view = inflater.inflate(R.layout.text_field_item, parent, false)
                    return TextViewHolder(view)
                }

                R.layout.dropdown_field -> {
                    val view = inflater.inflate(R.layout.dropdown_field_item, parent, false)
                    return DropDownViewHolder(view)
                }

                R.layout.date_field -> {
                    val view = inflater.inflate(R.layout.date_field_item, parent, false)
                    return DateViewHolder(view)
                }

                R.layout.checkbox_field -> {
                    val view = inflater.inflate(R.layout.checkbox_field_item, parent, false)
                    return CheckboxViewHolder(view)
                }

                else -> throw IllegalArgumentException("Unsupported Custom Filed Type")
            }
        }


        override fun getItemCount(): Int = differ.currentList.size

        /**
         * Example: a FormField.Date yields R.layout.date_field, which onCreateViewHolder turns
         * into a DateViewHolder over date_field_item. Any other FormField subclass throws.
         */
        override fun getItemViewType(position: Int): Int {
            return when (differ.currentList[position]) {
                is FormField.Text -> R.layout.text_field
                is FormField.DropDown -> R.layout.dropdown_field
                is FormField.Date -> R.layout.date_field
                is FormField.Checkbox -> R.layout.checkbox_field
                else -> throw IllegalArgumentException("Unsupported Custom Filed Type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Null entries in the list are left unbound.
            val item = differ.currentList[position] ?: return

            // Uses getItemViewType again, so the holder cast and the item cast always agree with
            // the type chosen in onCreateViewHolder.
            when (getItemViewType(position)) {
                R.layout.text_field -> {
                    (holder as TextViewHolder).bind(item as FormField.Text)
                }

                R.layout.dropdown_field -> {
                    (holder as DropDownViewHolder).bind(item as FormField.DropDown)
                }

                R.layout.date_field -> {
                    (holder as DateViewHolder).bind(item as FormField.Date)
                }

                R.layout.checkbox_field -> {
                    (holder as CheckboxViewHolder).bind(item as FormField.Checkbox)
                }

                else -> throw IllegalArgumentException("Unsupported Custom Filed Type")
            }


        }

        inner class DateViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            private val datePicker: SsoDatePicker = itemView.findViewById(R.id.date_picker)
            fun bind(
                dateEntity: FormField.Date
            ) {
                // The listener is detached first. If the setters below notify it, nothing reaches
                // the view model for the field this recycled holder showed before.
                datePicker.datePickerListener = null
                datePicker.formatter = dateEntity.displayFormat
                datePicker.date = dateEntity.asJavaDate()
                datePicker.title = dateEntity.label
                datePicker.hint = dateEntity.hint
                datePicker.toolTipText = dateEntity.tooltip
                datePicker.setReadOnly(dateEntity.isReadOnly)
                // Mandatory fields get the mandatory appearance and the field_mandatory text; all
                // others get the optional pair. The same pattern repeats in each holder.
                val statusResId = if (dateEntity.isMandatory) {
                    datePicker.setStatusAppearance(R.attr.mandatoryStatusAppearance)
                    R.string.field_mandatory
                } else {
                    datePicker.setStatusAppearance(R.attr.optionalStatusAppearance)
                    R.string.field_optional
                }
                datePicker.status = getString(statusResId)
                // An error takes precedence. The warning is shown as info only when the error
                // string is empty.
                if (dateEntity.error.isEmpty()) {
                    datePicker.info = dateEntity.warning
                } else {
                    datePicker.showError(dateEntity.error)
                }
                // Reattached last and bound to this item's attributeName, so a picked date, passed
                // as a Long, updates only this field.
                datePicker.datePickerListener = (object : DatePickerListener {
                    override fun onDateSelected(date: Long) {
                        viewModel.setDateValue(dateEntity.attributeName, date)
                    }

                })

            }

        }

        inner class DropDownViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            private val dropDown: SsoDropDownView = itemView.findViewById(R.id.drop_down)

            fun bind(
                dropDownFieldEntity: FormField.DropDown
            ) {
                // Detached before the selection, options and read-only state are applied, for the
                // same reason as in the date holder.
                dropDown.dropDownListener = null
                dropDown.selection = dropDownFieldEntity.value
                dropDown.title = dropDownFieldEntity.label
                dropDown.hint = dropDownFieldEntity.hint
                dropDown.toolTipText = dropDownFieldEntity.tooltip
                dropDown.setReadOnly(dropDownFieldEntity.isReadOnly)
                // Options are set after the selection. Whether the selection must be among them is
                // up to SsoDropDownView.
                dropDown.setData(dropDownFieldEntity.options)
                val statusResId = if (dropDownFieldEntity.isMandatory) {
                    dropDown.setStatusAppearance(R.attr.mandatoryStatusAppearance)
                    R.string.field_mandatory
                } else {
                    dropDown.setStatusAppearance(R.attr.optionalStatusAppearance)
                    R.string.field_optional
                }
                dropDown.status = getString(statusResId)

                if (dropDownFieldEntity.error.isEmpty()) {
                    dropDown.info = dropDownFieldEntity.warning
                } else {
                    dropDown.showError(dropDownFieldEntity.error)
                }
                // Each clicked option's value string is sent to the view model under this field's
                // attributeName.
                dropDown.dropDownListener = (SimpleDropDownListener(
                    onItemClicked = { value: String ->
                        viewModel.setDropDownValue(dropDownFieldEntity.attributeName, value)
                    }
                ))
            }
        }

        inner class TextViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            private val inputField: SsoInputFieldView = itemView.findViewById(R.id.input_field)

            fun bind(
                inputEntity: FormField.Text
            ) {
                // Detached so that writing the value below cannot call back into the view model
                // for a previously bound field.
                inputField.inputFieldListener = null
                inputField.value = inputEntity.value
                inputField.title = inputEntity.label
                inputField.hint = inputEntity.hint
                inputField.toolTipText = inputEntity.tooltip
                inputField.setReadOnly(inputEntity.isReadOnly)
                val statusResId = if (inputEntity.isMandatory) {
                    inputField.setStatusAppearance(R.attr.mandatoryStatusAppearance)
                    R.string.field_mandatory
                } else {
                    inputField.setStatusAppearance(R.attr.optionalStatusAppearance)
                    R.string.field_optional
                }
                inputField.status = getString(statusResId)

                if (inputEntity.error.isEmpty()) {
                    inputField.info = inputEntity.warning
                } else {
                    inputField.showError(inputEntity.error)
                }
                // Every value change goes to setTextValue with this field's attributeName.
                inputField.inputFieldListener = (SimpleInputFieldListener(
                    onValueChanged = { value: String ->
                        viewModel.setTextValue(inputEntity.attributeName, value)
                    }
                ))
            }
        }
    }

    /**
     * Declared on the fragment rather than inside the adapter, yet still inner, so it reaches
     * viewModel and getString like the other holders.
     */
    inner class CheckboxViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val checkbox: SsoCheckboxView =
            itemView.findViewById(R.id.checkbox_item)

        fun bind(
            checkboxFieldEntity: FormField.Checkbox
        ) {
            // The listener is detached while the checked state is restored. Unlike the other
            // holders, it is reattached before the read-only state and status are applied.
            checkbox.checkboxListener = null
            checkbox.setChecked(checkboxFieldEntity.isTrue)
            // The label is turned into a Spannable using the item view's context.
            checkbox.spannableText = (
                checkboxFieldEntity.label.toSpannable(
                    itemView.context
                )
            )
            checkbox.checkboxListener = (SimpleCheckboxListener { isChecked: Boolean ->
                viewModel.setCheckboxValue(checkboxFieldEntity.attributeName, isChecked)
            })
            checkbox.setReadOnly(checkboxFieldEntity.isReadOnly)
            val statusResId = if (checkboxFieldEntity.isMandatory) {
                checkbox.setStatusAppearance(R.attr.mandatoryStatusAppearance)
                R.string.field_mandatory
            } else {
                checkbox.setStatusAppearance(R.attr.optionalStatusAppearance)
                R.string.field_optional
            }
            checkbox.status = getString(statusResId)
            // Checkboxes show no warning: an empty error clears any earlier error on a recycled
            // view, otherwise the error text is set directly.
            if (checkboxFieldEntity.error.isEmpty()) {
                checkbox.clearError()
            } else {
                checkbox.error = checkboxFieldEntity.error
            }
        }

    }

}
