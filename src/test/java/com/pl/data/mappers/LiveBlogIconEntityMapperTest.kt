/*
 * Runs under Robolectric so the built app's resources exist, and checks that
 * LiveBlogIconEntityMapper upper-cases the icon name as its type and picks the ic_ drawable of
 * that name. A name with no drawable gets ic_chat. Resolving each entry name and loading each
 * drawable proves the ids point at real drawables.
 */
package com.pl.data.mappers

import com.google.gson.Gson
import com.pl.data.models.liveblog.LiveBlogIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveBlogIconEntityMapperTest {

    @Test
    fun iconNamesPickDrawablesOfTheBuiltResourcesAndUnknownNamesTheChatIcon() {
        val app = RuntimeEnvironment.getApplication()
        val mapper = LiveBlogIconEntityMapper()

        val photo = mapper.mapFrom(Gson().fromJson("""{"id":1,"name":"photo"}""", LiveBlogIcon::class.java))
        val unknown = mapper.mapFrom(Gson().fromJson("""{"id":2,"name":"poll"}""", LiveBlogIcon::class.java))

        assertEquals("PHOTO" to "ic_photo", photo.type to app.resources.getResourceEntryName(photo.resourceId))
        assertEquals("POLL" to "ic_chat", unknown.type to app.resources.getResourceEntryName(unknown.resourceId))
        assertNotNull(app.getDrawable(photo.resourceId))
        assertNotNull(app.getDrawable(unknown.resourceId))
    }
}
