package com.pl.domain.common

import io.reactivex.FlowableTransformer

/**
 * A transformer a use case composes into its stream, e.g. to choose the threads it runs on.
 */
abstract class Transformer<T> : FlowableTransformer<T, T>
