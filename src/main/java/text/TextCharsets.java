/*
 * Holds the same Charset object as Kotlin's Charsets.UTF_8, read once when the class loads.
 */
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's Charsets.UTF_8 under the name the callers use.
 */
public final class TextCharsets {
    public static final Charset charset = Charsets.UTF_8;
}
