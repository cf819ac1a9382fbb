/*
 * Checks that the Room converter for StationType round-trips every value, and that other strings,
 * such as lowercase "origin" or an empty string, read back as DESTINATION. Matching is therefore
 * case-sensitive.
 */
package com.zenvirex.ontime

import com.zenvirex.ontime.database.Converters
import com.zenvirex.ontime.util.StationType
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertersTest {
    @Test
    fun storedTypeReadsBackAsOriginOnlyForOrigin() {
        val converters = Converters()
        for (type in StationType.values()) assertEquals(type, converters.stringToStationType(converters.fromStationType(type)))
        assertEquals(StationType.DESTINATION, converters.stringToStationType("origin"))
        assertEquals(StationType.DESTINATION, converters.stringToStationType(""))
    }
}
