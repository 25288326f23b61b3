/*
 * Use case typed over LiveBlogRootEntity that declares no members beyond those of AbstractUseCase.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.LiveBlogRootEntity

class GetLiveBlogUseCase protected constructor() : AbstractUseCase<LiveBlogRootEntity>(
    transformer = null as Transformer<LiveBlogRootEntity>
) {
}
