/*
 * Builds the image URL of a stadium from its name.
 */
package com.drametor.sevens.matchcentre

object EventAssetMatcher {

    fun buildStadiumImageUrl(stadium : String?) : String {
        // "Cape Town Stadium" becomes cape-town-stadium, and a null name falls back to
        // Default_Image.
        val stadiumImageName = stadium?.replace(" ", "-")?.lowercase() ?: "Default_Image"
        return String.format("https://static-files.example/app/stadiums/%1\$s.jpg", stadiumImageName)
    }

}
