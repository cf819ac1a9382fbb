/*
 * Keeps fixed greeting phrases for morning, afternoon and evening, one per list. Each getter
 * returns the same private list instance, typed as a read-only List.
 */
package com.zenvirex.ontime.util

class Greeting {
    companion object {
        //TODO internationalise this
        private val morningGreetings = listOf("Good morning")
        private val afternoonGreetings = listOf("Good afternoon")
        private val eveningGreetings = listOf("Good evening")

        val morning: List<String>
            get() = morningGreetings

        val afternoon: List<String>
            get() = afternoonGreetings

        val evening: List<String>
            get() = eveningGreetings
    }
}
