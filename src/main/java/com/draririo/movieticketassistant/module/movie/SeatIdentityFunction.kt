/*
 * A private identity function that returns the seatId it is given.
 */
package com.draririo.movieticketassistant.module.movie

private object SeatIdentityFunction : (String) -> String {
    override fun invoke(seatId: String): String {
        return seatId
    }
}
