package Decoder;

import java.io.IOException;

/**
 * Thrown by codec.CharacterDecoder's reads when the input is used up; decodeBuffer ends on it.
 */
public class CEStreamExhausted extends IOException {
}
