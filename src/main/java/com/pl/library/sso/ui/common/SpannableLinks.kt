/*
 * Turns plain strings into SpannableStrings whose link words are underlined, styled from a theme
 * attribute and clickable. toSpannable and withLink both resolve the attribute to a style resource
 * and pass each link text to addLink, which finds that text in the string and attaches the spans.
 * For a LinkableMessage, clicking a link opens either a Custom Tab for a URL link or a send-intent
 * chooser for an email link.
 */
package com.pl.library.sso.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.browser.customtabs.CustomTabsIntent
import com.pl.library.sso.components.extensions.getResIdFromAttr
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.entities.Link
import com.pl.library.sso.core.domain.entities.LinkableMessage
import com.pl.library.sso.ui.R

/**
 * Links are applied in list order, and addLink skips without error any link whose display text is
 * absent from the message text.
 */
internal fun LinkableMessage.toSpannable(context: Context, @AttrRes attr: Int = R.attr.linkTextAppearance): SpannableString {
    val spannable = SpannableString(this.displayText)
    val appearance = context.getResIdFromAttr(attr)
    links.forEach { link ->
        spannable.addLink(context, link.displayText, appearance) {
            when (link) {
                is Link.Url -> context.openContactUrl(link.url)
                is Link.Email -> context.openContactEmail(link.url)
            }
        }
    }

    return spannable
}

internal fun String.withLink(
    context: Context,
    linkText: String,
    @AttrRes attr: Int = R.attr.linkTextAppearance,
    onClick: () -> Unit = {}
): SpannableString {
    val spannable = SpannableString(this)
    spannable.addLink(context, linkText, context.getResIdFromAttr(attr), onClick)

    return spannable
}

/**
 * Only the first occurrence of linkText is marked; for "Read the terms" and "terms", start is 9
 * and end is 14, so characters 9 to 13 get the spans.
 */
internal fun SpannableString.addLink(
    context: Context,
    linkText: String,
    @StyleRes appearance: Int,
    onLinkClick: () -> Unit
) {
    val startIndexOfLink = indexOf(linkText)
    // When there is no match, the string is left unchanged and onLinkClick can never fire.
    if (startIndexOfLink == -1) return
    val endIndexOfLink = startIndexOfLink + linkText.length
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onLinkClick()
        }
    }

    setSpan(
        UnderlineSpan(),
        startIndexOfLink,
        endIndexOfLink,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(
        clickableSpan,
        startIndexOfLink,
        endIndexOfLink,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // A bad style resource only loses the text appearance, and the underline and click spans set
    // above stay in place.
    try {
        setSpan(
            TextAppearanceSpan(context, appearance),
            startIndexOfLink,
            endIndexOfLink,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (ex: Exception) {
        CoreProvider.provideLoggingService().logE("Failed to load attr", ex)
    }
}

/**
 * Builds a send intent with the given address as its only recipient and shows it through a
 * chooser.
 */
internal fun Context.openContactEmail(email: String) {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "plain/text"
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    startActivity(Intent.createChooser(emailIntent, ""))
}

/**
 * Opens the URL in a Custom Tab with default styling.
 */
internal fun Context.openContactUrl(url: String) {
    CustomTabsIntent.Builder()
        .build()
        .launchUrl(this, Uri.parse(url))
}
