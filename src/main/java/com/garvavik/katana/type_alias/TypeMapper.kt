/*
 * Names a one-argument function type converting an A into a B.
 */
package com.garvavik.katana.type_alias

typealias Mapper<A, B> = (A) -> B
