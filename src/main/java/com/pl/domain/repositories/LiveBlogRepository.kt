/*
 * Repository contract for live blog data that declares no operations.
 */
package com.pl.domain.repositories

interface LiveBlogRepository {
}
