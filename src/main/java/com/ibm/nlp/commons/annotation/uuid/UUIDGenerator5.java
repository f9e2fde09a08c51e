package com.ibm.nlp.commons.annotation.uuid;

import com.fasterxml.uuid.Generators;
import com.fasterxml.uuid.impl.NameBasedGenerator;
import com.google.common.primitives.Longs;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.SplittableRandom;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.zip.Adler32;

/**
 * Generates v5 UUIDs from random names.
 *
 */
final class UUIDGenerator5 implements Supplier<UUID> {

    /**
     * The random number generator for this UUIDGenerator generator.
     */
    private final SplittableRandom random;

    /**
     * The internal name-based UUID generator, using a namespace drawn from the random number generator.
     */
    private final NameBasedGenerator generator;

    /**
     * Creates a {@link UUIDGenerators#v5()} instance that is seeded with a secure random.
     */
    UUIDGenerator5() {
        // The namespace and the name bytes both come from a securely seeded generator, so
        // output is never reproducible across instances.
        this.random = new SplittableRandom(Longs.fromByteArray(SecureRandom.getSeed(Long.BYTES)));
        this.generator = Generators.nameBasedGenerator(new UUID(random.nextLong(), random.nextLong()));
    }

    /**
     * Creates an instance that is seeded with a long.
     *
     * @param seed the seed value for the random number generator.
     */
    UUIDGenerator5(long seed) {
        this.random = new SplittableRandom(seed);
        this.generator = Generators.nameBasedGenerator(new UUID(random.nextLong(), random.nextLong()));
    }

    /**
     * Creates an instance that is seeded with a String.
     *
     * @param seed the seed.
     */
    UUIDGenerator5(String seed) {
        Adler32 checksum = new Adler32();
        checksum.update(seed.getBytes(StandardCharsets.UTF_8));
        // As in the v3 string constructor, Adler32 folds the seed to 32 bits.
        this.random = new SplittableRandom(checksum.getValue());
        this.generator = Generators.nameBasedGenerator(new UUID(random.nextLong(), random.nextLong()));
    }

    @Override
    public UUID get() {
        byte[] bytes = new byte[20];
        // Fills 20 bytes (160 bits) from three longs: 8, 8, then the low 4 bytes of the third.
        for (int i = 0, n = bytes.length; i < n;) {
            long rnd = random.nextLong();
            long m = Math.min(n - i, Long.BYTES);
            while (m-- > 0) {
                // Bytes are taken least significant first from each long.
                bytes[i++] = (byte) rnd;
                rnd >>= Byte.SIZE;
            }
        }
        return generator.generate(bytes);
    }

}
