/*
 * Use case typed over a collection of VideoEntity that declares no members beyond those of
 * AbstractUseCase.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.VideoEntity

class GetVideoListUseCase protected constructor() : AbstractUseCase<Collection<VideoEntity>>(
    transformer = null as Transformer<Collection<VideoEntity>>
) {
}
