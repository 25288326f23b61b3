package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the date picker widget layout.
 */
public final class SsoWidgetDatePickerBinding implements ViewBinding {

}
