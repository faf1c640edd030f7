/*
 * Declares a one-argument contract from T to R; operator invoke allows call syntax like
 * transformer(x).
 */
package app.functional

interface Transformer<T, R> {

    operator fun invoke(input: T): R
    
}
