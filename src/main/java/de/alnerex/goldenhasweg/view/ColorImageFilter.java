/*
 * Recolours an image pixel by pixel: each pixel whose ARGB value equals opaque white becomes the
 * given colour, and every other pixel passes through unchanged.
 */
package de.alnerex.goldenhasweg.view;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Image Filter.
 */
public class ColorImageFilter extends RGBImageFilter {
  private final Color color;

  /**
   * Constructor.
   * @param color IN color
   */
  public ColorImageFilter(final Color color) {
    this.color = color;
  }

  @Override
  public int filterRGB(final int x, final int y, final int rgb) {
    if (rgb == Color.WHITE.getRGB()) {
      return color.getRGB();
    }
    return rgb;
  }
}
