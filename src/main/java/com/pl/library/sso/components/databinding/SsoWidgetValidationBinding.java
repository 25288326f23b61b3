package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the validation widget layout.
 */
public final class SsoWidgetValidationBinding implements ViewBinding {

}
