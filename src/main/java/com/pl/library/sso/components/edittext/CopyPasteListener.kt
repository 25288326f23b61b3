package com.pl.library.sso.components.edittext

import android.content.ClipboardManager
import android.text.Editable

/**
 * Listener for listening to the events of the Copy/Paste actions on the
 * [SsoCopyPasteInputEditText].
 *
 * @property [onCopy] fired on a long press > Copy action.
 * @property [onPaste] fired on a long press > Paste action.
 * @property [onCut] fired on a long press > Cut action.
 */
interface CopyPasteListener {
    /**
     * Each callback has an empty default body, so an implementer overrides only the actions it
     * cares about.
     */
    fun onCopy(clipboardManager: ClipboardManager, editable: Editable?) {}
    fun onPaste(clipboardManager: ClipboardManager) {}
    fun onCut(clipboardManager: ClipboardManager, editable: Editable?) {}
}
