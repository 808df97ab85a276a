/*
 * Loads PNG images from the images directory and keeps them in a static map that is never cleared,
 * so each image and each recoloured variant is loaded once per run. Recoloured variants are built
 * from the plain image through ColorImageFilter. Both lookups block until loading ends; on failure
 * they log and return whatever image object they had, possibly null or not stored.
 */
package de.alnerex.goldenhasweg.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Caches the images.
 *
 */
public final class ImageCache {
  private static final Logger LOG = Logger.getLogger(ImageCache.class.getName());
  /**
   * Plain images are keyed by name, recoloured ones by name plus the colour's RGB int, e.g.
   * "tiles_12x12" and "tiles_12x12-1" for white.
   */
  private static final Map<String, Image> IMAGES = new HashMap<>();
  private static Toolkit TOOLKIT = Toolkit.getDefaultToolkit();

  private ImageCache() {
    // nothing to do
  }

  /**
   * @param name      name of the image
   * @param component target component
   * @return image object
   */
  public static Image getImage(final String name, final Component component) {
    Image image = IMAGES.get(name);
    if (image == null) {
      try {
        // The path is relative to the process working directory.
        String filename = "./images/" + name + ".png";
        LOG.info("load image: " + filename);
        image = TOOLKIT.getImage(filename);
        final MediaTracker mediaTracker = new MediaTracker(component);
        mediaTracker.addImage(image, 1);
        // Blocks the calling thread until the image has finished loading or failed, so callers
        // never draw a half-loaded image.
        mediaTracker.waitForID(1);
        IMAGES.put(name, image);
        LOG.info("done");
      } catch (Exception e) {
        LOG.throwing(ImageCache.class.getName(), "getImage", e);
      }
    }
    return image;
  }

  /**
   * @param name      name of the image
   * @param color     color to paint
   * @param component target component
   * @return image object
   */
  public static Image getImage(final String name, final Color color, final Component component) {
    final String key = name + color.getRGB();
    Image image = IMAGES.get(key);
    if (image == null) {
      // The plain image is fetched, and cached, first because the filter needs its pixel source.
      image = getImage(name, component);
      try {
        final ColorImageFilter colorFilter = new ColorImageFilter(color);
        image = component.createImage(new FilteredImageSource(image.getSource(), colorFilter));
        final MediaTracker mediaTracker = new MediaTracker(component);
        mediaTracker.addImage(image, 1);
        mediaTracker.waitForID(1);
        IMAGES.put(key, image);
      } catch (Exception e) {
        LOG.throwing(ImageCache.class.getName(), "getImage", e);
      }
    }
    return image;
  }
}
