package com.dorratix.music.data.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.reflect.typeOf

/** A DTO through the app's Json and its own hand-written serializer. */
class LoginResponseSerializationTest {
    // The settings the app's clients decode with.
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    // Looked up at run time, as content negotiation does: through the class's Companion.serializer().
    // (The compile-time serializer<LoginResponse>() would construct the Java class's $serializer
    // itself, which keeps its constructor private.)
    @Suppress("UNCHECKED_CAST")
    private val loginSerializer = serializer(typeOf<LoginResponse>()) as KSerializer<LoginResponse>

    @Test
    fun lookupFindsTheClassOwnSerializer() {
        assertEquals("com.dorratix.music.data.api.LoginResponse\$\$serializer", loginSerializer.javaClass.name)
        assertSame(loginSerializer, serializer(typeOf<LoginResponse>()))
    }

    @Test
    fun roundTrip() {
        val user = UserData(15, 7, "neko", "n@example.com", "2026-01-01", null, false)
        val response = LoginResponse(7, true, "ok", LoginData(3, user, "tok"))
        val text = json.encodeToString(loginSerializer, response)
        val decoded = json.decodeFromString(loginSerializer, text)
        assertEquals(response, decoded)
        assertEquals("tok", decoded.data.token)
        assertEquals(7, decoded.data.user.id)
    }

    @Test
    fun explicitNullDataIsAccepted() {
        val decoded = json.decodeFromString(loginSerializer, """{"success":false,"message":"no","data":null}""")
        assertEquals(LoginResponse("no"), decoded)
        assertNull(decoded.data)
    }

    @Test
    fun missingRequiredFieldThrows() {
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(loginSerializer, """{"success":true,"message":"ok"}""")
        }
    }

    @Test
    fun unknownFieldIndexThrows() {
        // UnknownFieldException, which Kotlin code can only see as its public supertype.
        val error = assertThrows(SerializationException::class.java) {
            loginSerializer.deserialize(IndexDecoder(5))
        }
        assertEquals("kotlinx.serialization.UnknownFieldException", error.javaClass.name)
        assertEquals("An unknown field for index 5", error.message)
    }

    /** Answers every element request with one index, as a broken format would. */
    private class IndexDecoder(private val index: Int) : AbstractDecoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = index
    }
}
