/*
 * Fills a list row from a ContentItem, NewsEntity or VideoEntity: thumbnail, optional video icon
 * and duration, title, label, description, gender badge and date, plus a click handler that opens
 * the article or video. Both constructors inflate the layout and then run init, which sizes the
 * thumbnail from XML attributes and applies the theme colours. Each bind method resets the
 * separators from the adapter position, so rows stay correct when recycled. MediaRowViewVh wraps
 * the view for a RecyclerView adapter.
 */
package com.drametor.sevens.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.pl.data.models.cms.ContentItem
import com.pl.data.models.cms.news.ArticleItem
import com.pl.data.models.cms.photo.PhotoItem
import com.pl.data.models.cms.video.VideoItem
import com.pl.domain.entities.NewsEntity
import com.pl.domain.entities.VideoEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.extensions.formatDateTime
import com.drametor.sevens.core.extensions.hide
import com.drametor.sevens.core.extensions.loadUrlToViewSize
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.core.extensions.show
import com.drametor.sevens.news.details.NewsDetailsActivity
import com.drametor.sevens.utils.DateUtils
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.bindOptionalView
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.video.list.VideoNavigator
import com.drametor.sevens.view.foreground.ForegroundButton
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.worldrugby.sevens.R

/**
 * A view which is used for showing details of a media item in a list. An optional separator on
 * the right hand side is shown or hidden depending on the item position.
 */
open class MediaRowView : CornerViewLayout {

  private val imgThumbnail: ImageView by bindView(R.id.img_thumbnail)
  private val imgIcon: ImageView by bindView(R.id.img_icon)
  private val videoDuration: ForegroundButton by bindView(R.id.label_video_duration)
  private val tvDate: TextView by bindView(R.id.tv_date)
  private val tvTitle: TextView by bindView(R.id.tv_title)
  private val tvGender: TextView by bindView(R.id.tv_gender_type)
  private val tvLabel: TextView by bindView(R.id.tv_label)
  /**
   * Nullable, so every use below goes through a safe call and does nothing when the view is
   * absent.
   */
  private val tvDescription: TextView? by bindOptionalView(R.id.tv_description)
  private val viewRightSeparator: View? by bindOptionalView(R.id.right_separator)
  /**
   * Public so callers can hide it; bindDetails makes it visible again on every bind.
   */
  val viewBottomSeparator: View? by bindOptionalView(R.id.bottom_separator)
  /**
   * Null means init falls back to the default vertical row layout.
   */
  private var layoutRes: Int? = null

  /**
   * For views built in code; without attrs, imageHeight stays 0 until a caller sets it.
   */
  constructor(@LayoutRes layoutRes: Int, context: Context) : super(context) {
    this.layoutRes = layoutRes
    init(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    // Must come before anything else in init, because the imageHeight and darkTheme setters touch
    // the inflated child views.
    View.inflate(context, layoutRes ?: R.layout.view_media_row_vertical_normal, this)
    foreground = UiUtils.getSelectableItemBackground(context)
    setCornerRadius(UiUtils.dpToPx(context, 8f))
    attrs?.let {
      context.obtainStyledAttributes(it, com.drametor.sevens.R.styleable.MediaRowView).apply {
        // Reads styleable index 0, defaulting to 100 px; the setter then sizes the thumbnail and
        // the icon.
        imageHeight = getDimensionPixelSize(0, 100)
        recycle()
      }
    }
    // The field initializer does not run the setter, so this self-assignment applies the default
    // light colours to the inflated views.
    darkTheme = darkTheme
  }

  /**
   * Used to define height of media thumbnail.
   */
  var imageHeight = 0
    set(value) {
      field = value
      imgThumbnail.layoutParams.height = value
      // Integer division: a 100 px thumbnail gives a 33 px icon.
      imgIcon.layoutParams.height = imgThumbnail.layoutParams.height / 3
    }

  /**
   * Used to define which theme should be applied to this view.
   */
  var darkTheme = false

    set(value) {
      field = value
      tvTitle.setTextColor(UiUtils.getPrimaryTextColor(context, value))
      tvDescription?.setTextColor(UiUtils.getPrimaryTextColor(context, value))
      tvDate.setTextColor(UiUtils.getSecondaryTextColor(context, value))
      viewRightSeparator?.setBackgroundColor(UiUtils.getDividerColor(context, value))
    }

  private fun bindDetails(title: String?, label: String?, description: String?, publishFrom: Long) {
    // A recycled row may have had this separator hidden by a caller, so it is reset here.
    viewBottomSeparator?.visibility = VISIBLE // make sure separator is visible always
    tvTitle.text = title
    tvDescription?.text = description
    tvLabel.text = label
    // The badge follows the app-wide mens/womens mode, not the item being bound.
    if (CoreApplication.instance.isMens()) {
      tvGender.text = context.getString(R.string.mens)
      tvGender.setBackgroundResource(R.drawable.button_rounded_corners_accent)
    } else {
      tvGender.text = context.getString(R.string.womens)
      tvGender.setBackgroundResource(R.drawable.button_rounded_corners_womens_blue)
    }
    // Joda's DateTime(Long) reads publishFrom as epoch milliseconds.
    tvDate.text = DateTime(publishFrom).formatDateTime()
  }

  private fun bindDuration(duration: Long) {
    // Duration is in seconds; 95 becomes 95000 ms before formatting, and zero or negative hides
    // the label.
    if (duration > 0) {
      videoDuration.show()
      videoDuration.text = DateUtils.formatDuration(TimeUnit.SECONDS.toMillis(duration))
    } else {
      videoDuration.hide()
    }
  }

  /**
   * Returns the thumbnail URL and an optional icon resource. It hides the duration first, so a
   * recycled row drops a previous video's duration; only VideoItem shows it again. Photos and
   * articles without a URL yield "", and other item types yield null.
   */
  private fun resolveThumbnail(item: ContentItem): Pair<String?, Int?> {
    var url: String? = null
    var iconId: Int? = null
    videoDuration.hide()
    if (item is VideoItem) {
      url = item.thumbnailUrl
      iconId = R.drawable.vector_ic_video_icon_red_white
      bindDuration(item.duration)
    } else if (item is PhotoItem) {
      url = item.onDemandUrl ?: item.imageUrl ?: ""
    } else if (item is ArticleItem) {
      url = item.leadMedia?.let {
        it.onDemandUrl ?: it.imageUrl
      } ?: ""
    }
    return Pair(url, iconId)
  }

  private fun openArticle(id: Long, body: String?, hotlink: String?) {
    // The hotlink opens in a custom tab only when there is no body; otherwise the details screen
    // is opened by id.
    if (body.isNullOrEmpty() && !hotlink.isNullOrEmpty()) {
      context.openCustomTab(hotlink!!)
    } else {
      context.startActivity(NewsDetailsActivity.createIntent(context, id))
    }
  }

  private fun updateSeparatorVisibility(position: Int) {
    // Even positions show the right separator (0, 2, 4) and odd positions hide it.
    viewRightSeparator?.visibility = if (position % 2 == 0) VISIBLE else GONE
  }

  private fun openVideo(context: Context, mediaId: String, id: Long, tags: Collection<String>) {
    VideoNavigator.navigateToVideo(context, mediaId, id, tags)
  }

  fun bindContentItem(contentItem: ContentItem, position: Int) {
    val (thumbnail, iconId) = resolveThumbnail(contentItem)
    thumbnail?.let {
      // Null or blank URLs skip loading entirely.
      if (it.isNotBlank()) {
        imgThumbnail.loadUrlToViewSize(it, options = RequestOptions.centerCropTransform())
      }
    }
    // Recomputed here because the thumbnail height may have changed since imageHeight was last
    // set.
    imgIcon.layoutParams.height = imgThumbnail.layoutParams.height / 3
    iconId?.let {
      imgIcon.setImageResource(it)
    }
    updateSeparatorVisibility(position)
    bindDetails(contentItem.title, contentItem.subtitle, contentItem.description, contentItem.publishFrom)
    // Replaces any listener from a previous bind. Videos pass an empty mediaId or an empty tag
    // list when these are missing; item types other than video and article do nothing on click.
    this.setOnClickListener { view ->
      when (contentItem) {
        is VideoItem -> openVideo(context, contentItem.mediaId ?: "", contentItem.id.toLong(),
          contentItem.tags?.map { it.label }
              ?: emptyList())
        is ArticleItem -> openArticle(contentItem.id.toLong(), contentItem.body, contentItem.hotlinkUrl)
        else -> {
        }
      }
    }
  }

  fun bindNews(newsEntity: NewsEntity, position: Int) {
    // Unlike bindContentItem, this loads the URL without a blank check.
    imgThumbnail.loadUrlToViewSize(newsEntity.thumbnailImageUrl, options = RequestOptions.centerCropTransform())
    updateSeparatorVisibility(position)
    bindDetails(newsEntity.title, newsEntity.subtitle, newsEntity.description, newsEntity.publishFrom)
    this.setOnClickListener { view ->
      openArticle(newsEntity.id, newsEntity.body, newsEntity.hotlink)
    }
  }

  fun bindVideo(videoEntity: VideoEntity, position: Int) {
    // Shows or hides the duration label from the entity's duration in seconds.
    bindDuration(videoEntity.duration)
    imgThumbnail.loadUrlToViewSize(videoEntity.thumbnailImageUrl, options = RequestOptions.centerCropTransform())
    imgIcon.layoutParams.height = imgThumbnail.layoutParams.height / 3
    imgIcon.setImageResource(R.drawable.vector_ic_video_icon_red_white)
    updateSeparatorVisibility(position)
    bindDetails(videoEntity.title, videoEntity.subtitle, videoEntity.description, videoEntity.publishFrom)
    this.setOnClickListener { view ->
      openVideo(context, videoEntity.mediaId, videoEntity.id, videoEntity.tags)
    }
  }

  /**
   * Exposes the row so adapters can call its bind methods.
   */
  class MediaRowViewVh(val mediaRowView: MediaRowView) : RecyclerView.ViewHolder(mediaRowView)
}
