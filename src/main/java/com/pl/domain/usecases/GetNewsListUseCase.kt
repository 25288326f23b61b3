/*
 * Use case typed over a collection of NewsEntity that declares no members beyond those of
 * AbstractUseCase.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.NewsEntity

class GetNewsListUseCase protected constructor() : AbstractUseCase<Collection<NewsEntity>>(
    transformer = null as Transformer<Collection<NewsEntity>>
) {
}
