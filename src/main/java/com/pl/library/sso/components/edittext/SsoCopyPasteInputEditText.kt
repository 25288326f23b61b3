package com.pl.library.sso.components.edittext

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom version of [TextInputEditText] providing a custom functionality around copy/paste
 * actions.
 */
internal class SsoCopyPasteInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    /**
     * Listener for copy/paste events.
     */
    var copyPasteListener: CopyPasteListener? = null

    /**
     * When it comes to intercepting the calls on the long press menu items we have to do this
     * intercepting not by intercepting the clicks, but by intercepting the text context menu
     * item selections!
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        // The default copy, paste or cut runs first, so listeners see the clipboard and text after
        // the action.
        val consumed: Boolean = super.onTextContextMenuItem(id)
        // A fresh lookup on each menu selection keeps the clipboard handed to listeners tied to
        // the current context.
        val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        when (id) {
            // The whole editable is passed, not the selected range, so a listener must read the
            // selection itself.
            android.R.id.copy -> copyPasteListener?.onCopy(clipboardManager, text)
            android.R.id.paste -> copyPasteListener?.onPaste(clipboardManager)
            android.R.id.cut -> copyPasteListener?.onCut(clipboardManager, text)
            else -> { /* do nothing */ }
        }
        // The result of the default handling is returned unchanged, so listeners cannot mark an
        // item as consumed.
        return consumed
    }
}
