/*
 * Use case typed over a collection of LiveBlogOverviewEntity that extends AbstractUseCase and
 * declares no methods of its own.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.LiveBlogOverviewEntity

class GetLiveBlogOverviewUseCase protected constructor() : AbstractUseCase<Collection<LiveBlogOverviewEntity>>(
    transformer = null as Transformer<Collection<LiveBlogOverviewEntity>>
) {
}
