package com.pl.domain.usecases

import com.pl.domain.common.Transformer

/**
 * Abstract class for use case which have just one type transformer
 */
abstract class AbstractUseCase<Type>(val transformer: Transformer<Type>)
