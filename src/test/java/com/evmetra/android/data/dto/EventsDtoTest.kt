/*
 * Checks that EventsDto.toEvent gives an active event, with that event's frame as its url, only
 * when exactly one event status is "on".
 */
package com.evmetra.android.data.dto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventsDtoTest {

    @Test
    fun exactlyOneEventOnMakesTheEventActiveWithItsFrame() {
        assertFalse(EventsDto().toEvent().isActive())

        val one = EventsDto(musicalQuizFrame = "quiz", musicalQuizStatus = "on", hotOrNotFrame = "hot", hotOrNotStatus = "off")
        assertTrue(one.toEvent().isActive())
        assertEquals("quiz", one.toEvent().url)

        // Setting the second status to "on" as well leaves two events on.
        val two = one.copy(hotOrNotStatus = "on")
        assertFalse(two.toEvent().isActive())
        assertEquals("", two.toEvent().url)
    }
}
