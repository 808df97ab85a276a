package de.alnerex.goldenhasweg.util;

/**
 * Randomizer.
 */
public final class Randomizer {
  /**
   * One shared sequence for all callers; setSeeds makes the following values repeatable.
   */
  private static long SEED = 12345;

  private Randomizer() {
    // do not create objects
  }

  /**
   * @param max IN maximal value
   * @return a random value between 0 and max-1
   */
  public static int random(final int max) {
    final int a = 1103515245;
    final int c = 12345;
    final long m = 2147483647L;
    // SEED is a long, so the product is computed in 64 bits.
    SEED = (a * SEED + c) % m;
    // Math.abs keeps the result within 0 to max-1 even after a negative seed; a max of 0 throws
    // ArithmeticException.
    return (int) Math.abs(SEED % max);
  }

  /**
   * @param seed IN set seed for initialisation
   */
  public static void setSeeds(final int seed) {
    SEED = seed;
  }
}
