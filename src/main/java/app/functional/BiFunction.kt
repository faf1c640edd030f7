/*
 * Declares a contract for combining one T and one U into an R through apply.
 */
package app.functional

interface BiFunction<T, U, R> {
    fun apply(input1: T, input2: U): R
}
