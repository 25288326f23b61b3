/*
 * Builds one live blog card: a title row (title, time, score, icon) and a body held in
 * liveblogRoot. bindEntity fills the body from the entity's entries. Each entry becomes one of
 * three things: markdown text parsed by Bypass, a quote, or a widget made by MarkdownUtils.
 * bindHeader instead fills the body with one summary row for each event. Both bind calls clear
 * liveblogRoot before they add rows, so a view that is bound again shows only the new content. The
 * add helpers change the shared title style and background as they run, so the last entry added
 * decides the title's final look.
 */
package com.drametor.sevens.view.markdown

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.pl.domain.entities.LiveBlogEntity
import com.pl.domain.entities.LiveBlogHeaderEntity
import com.pl.domain.entities.LiveBlogIconEntity
import com.pl.domain.entities.LiveBlogMarkdownEntity
import com.drametor.sevens.core.extensions.setTextOrHide
import com.drametor.sevens.core.extensions.setVisible
import com.drametor.sevens.databinding.TemplateLiveBlogContainerNormalBinding
import com.drametor.sevens.liveblog.MarkdownUtils
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.drametor.sevens.utils.DateUtils
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.Utils
import `in`.uncod.android.bypass.Bypass
import org.worldrugby.sevens.R

class MarkdownView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleInt: Int = 0, resId: Int? = null
) : RelativeLayout(context, attributeSet, defStyleInt) {
    /**
     * The binding is inflated with this view passed as its parent, so the title row and
     * liveblogRoot sit inside this RelativeLayout.
     */
    private val binding: TemplateLiveBlogContainerNormalBinding =
            TemplateLiveBlogContainerNormalBinding.inflate(
                    LayoutInflater.from(context),
                    this
            )

    init {
        // Fills the parent's width and wraps its height, but a parent's addView with explicit
        // params replaces these.
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Only horizontal padding is applied, so cards stacked in a list touch each other
        // vertically.
        val padding = UiUtils.dpToPx(context, 16f)
        setPadding(padding, 0, padding, 0)
    }

    // Children are only padded when every child is a TextView
    private fun applyChildPadding(linearLayout: LinearLayout) {
        // Set to true when find meets the first child that is not a TextView; one such child skips
        // all padding.
        var containsOtherView = false
        (0 until linearLayout.childCount).map { linearLayout.getChildAt(it) }.find { it !is TextView }
                ?.let { containsOtherView = true }

        if (!containsOtherView) {
            val padding = UiUtils.dpToPx(context, 10f)

            // Child 0 is never padded. With a single child nothing changes.
            if (linearLayout.childCount > 1) {
                // With three TextViews, child 1 and child 2 (the last) get vertical padding. With
                // two children, child 1 is both second and last, so it gets the same padding
                // twice.
                linearLayout.getChildAt(1).updatePadding(top = padding, bottom = padding)

                val lastEntry = linearLayout.getChildAt(linearLayout.childCount - 1)
                lastEntry.updatePadding(top = padding, bottom = padding)

                (1 until linearLayout.childCount).map { linearLayout.getChildAt(it) }.forEach {
                    it.updatePadding(left = padding, right = padding)
                }
            }
        }
    }

    /**
     * Adds nothing when the entry has no widget or MarkdownUtils does not support its widgetClass.
     */
    private fun addWidgetView(liveBlogEntity: LiveBlogMarkdownEntity, markdownUtils: MarkdownUtils, linearLayout: LinearLayout) {
        binding.liveblogTitle.isAllCaps = false
        binding.liveblogTitle.setTypeface(binding.liveblogTitle.typeface, Typeface.BOLD)
        liveBlogEntity.widget?.let { widget ->
            if (markdownUtils.isSupported(widget.widgetClass)) {
                markdownUtils.createWidget(context, widget.widgetClass, liveBlogEntity.widgetType).let {
                    // setWidgetData runs before addView, so the widget already has its data when
                    // it is attached.
                    it?.setWidgetData(widget)
                    linearLayout.addView(it as View)
                }
            }
        }
    }

    private fun addMarkdownText(linearLayout: LinearLayout, liveBlogEntity: LiveBlogMarkdownEntity) {
        binding.liveblogTitle.isAllCaps = false
        binding.liveblogTitle.setTypeface(binding.liveblogTitle.typeface, Typeface.BOLD)
        // Inflated with attachToRoot false so that linearLayout's layout params apply, and then
        // added by hand below.
        val blakeTextView = (LayoutInflater.from(context)
                .inflate(R.layout.generic_blake_regular_text_view, linearLayout, false) as TextView).apply {
            text = Bypass(this@MarkdownView.context).markdownToSpannable(liveBlogEntity.content?.trim())
            // LinkMovementMethod makes the links in the spannable clickable. The quote variant
            // does not set it.
            movementMethod = LinkMovementMethod.getInstance()
        }
        linearLayout.addView(blakeTextView)
    }

    private fun addQuoteText(linearLayout: LinearLayout, liveBlogEntity: LiveBlogMarkdownEntity) {
        // This overrides the white background that bindEntity set just before it added entries.
        setBackgroundColor(ContextCompat.getColor(context, R.color.live_blog_summary_bg))
        binding.liveblogTitle.isAllCaps = true
        binding.liveblogTitle.setTypeface(binding.liveblogTitle.typeface, Typeface.BOLD_ITALIC)
        val blakeTextView = (LayoutInflater.from(context)
                .inflate(R.layout.generic_blake_quote_text, linearLayout, false) as TextView)
                .apply { text = Bypass(this@MarkdownView.context).markdownToSpannable(liveBlogEntity.content?.trim()) }
        // The italic is applied in code on top of whatever typeface the quote layout gives.
        blakeTextView.setTypeface(blakeTextView.typeface, Typeface.ITALIC)
        linearLayout.addView(blakeTextView)
    }


    /**
     * A type 1 entry with a null icon, or an icon of another type, is drawn as plain markdown.
     */
    private fun addEntry(liveBlogIconEntity: LiveBlogIconEntity?, entity: LiveBlogMarkdownEntity, linearLayout: LinearLayout,
                         markdownUtils: MarkdownUtils) {
        // Type 1 is markdown text, anything else is a widget
        if (entity.type == 1) {
            if (liveBlogIconEntity?.type == "QUOTE") {
                addQuoteText(linearLayout, entity)
            } else {
                addMarkdownText(linearLayout, entity)
            }
        } else {
            addWidgetView(entity, markdownUtils, linearLayout)
        }
    }

    fun bindEntity(liveBlogEntity: LiveBlogEntity, markdownUtils: MarkdownUtils) {
        // The background is reset to white first, so a view that last showed a quote or header
        // does not keep the summary background.
        setBackgroundColor(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
        binding.liveblogTitle.text = liveBlogEntity.title
        // These views are null-safe calls because the binding can lack them, as in some layout
        // variants.
        binding.liveblogTime?.text = DateUtils.formatTime(context, liveBlogEntity.updateTime)
        binding.tvScore?.setTextOrHide(liveBlogEntity.score)

        binding.liveblogRoot?.apply {
            removeAllViews()
            // Falls back to ic_chat when the icon or its resourceId is null.
            binding.liveblogImg.setImageResource(liveBlogEntity.icon?.resourceId ?: R.drawable.ic_chat)

            liveBlogEntity.widgets.forEach {
                addEntry(liveBlogEntity.icon, it, this, markdownUtils)
                // Padding is recomputed after each addition, so the last pass decides the final
                // padding.
                applyChildPadding(this)
            }
        }
    }

    fun bindHeader(header: LiveBlogHeaderEntity) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.live_blog_summary_bg))
        // The header always shows the score view, while bindEntity shows or hides it by the
        // entity's score.
        binding.tvScore?.setVisible()
        binding.liveblogTitle.isAllCaps = false
        binding.liveblogTitle.setTypeface(binding.liveblogTitle.typeface, Typeface.BOLD)
        binding.liveblogTitle.text = header.title ?: ""
        binding.liveblogImg.setImageResource(R.drawable.vector_ic_summary_black)

        binding.liveblogRoot?.apply {
            removeAllViews()
            // Events whose title is null, empty or only whitespace get no row.
            header.events.filter { !it.title.isNullOrBlank() } // Check that events are not blank
                    .forEach { event ->
                        val generic = LayoutInflater.from(this@MarkdownView.context)
                                .inflate(R.layout.template_summary_item, this, false)
                                .apply {
                                    findViewById<TextView>(R.id.event_text).apply {
                                        // Titles are read as HTML rather than markdown, with links
                                        // made clickable.
                                        text = Utils.fromHtml(event.title?.trim())
                                        movementMethod = LinkMovementMethod.getInstance()
                                    }
                                }
                        addView(generic)
                    }
        }

    }
}
