package de.alnerex.goldenhasweg.game.init;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class for reading the configuration file. The file has the following structure: [TYPE] INFO+ [/TYPE] or [TYPE]
 * [SUBTYPE1] INFO+ [/SUBTYPE] [SUBTYPE2] INFO+ [/SUBTYPE] [/TYPE]
 * 
 */
public final class ConfigReader {

	private static final Logger LOG = Logger.getLogger(ConfigReader.class.getName());

	// just a utility class without an object
	private ConfigReader() {
	}

	/**
	 * Reads the configuration for the given tag and class from the given file.
	 * 
	 * 
	 * @param pTagName the tag name in the file
	 * @param pClass the class to read
	 * @param pFile the file to read the configuration
	 * @return the list with all elements
	 */
	public static <T extends ConfigType> Map<String, T> readConfig(String pTagName, Class<T> pClass, String pFile) {
		// Each call builds a new parser and reads the whole file again.
		ConfigParser<T> parser = new ConfigParser<T>(pTagName, pClass);
		parseFile(pFile, parser);
		return parser.getConfigs();
	}

	/**
	 * Reads the configuration for the given tag and class and the sub configuration(s) from the given file.
	 * 
	 * @param pTag1 the tag name in the file for the main configuration
	 * @param pClass1 the class for the main configuration
	 * @param pTag2 the tag name of the first sub configuration
	 * @param pClass2 the class for the first sub configuration
	 * @param pTag3 the tag name of the second sub configuration
	 * @param pClass3 the class for the second sub configuration
	 * @param pFile the file to read the configuration
	 * @return the list with all elements
	 */
	public static <T extends ConfigType, U extends ConfigType, V extends ConfigType> Map<String, T> readConfig(String pTag1, Class<T> pClass1, String pTag2, Class<U> pClass2,
			String pTag3, Class<V> pClass3, String pFile) {
		ConfigParser<T> parser = new ConfigParser<T>(pTag1, pClass1);
		// Sub parsers are keyed by start tag, so two equal tags would leave only the second.
		parser.addsubParser(new ConfigParser<U>(pTag2, pClass2));
		parser.addsubParser(new ConfigParser<V>(pTag3, pClass3));
		parseFile(pFile, parser);
		return parser.getConfigs();
	}

	/**
	 * Parses the given file with the parser
	 * 
	 * @param pFile the file to parse
	 * @param pParser the parser
	 */
	private static <T extends ConfigType> void parseFile(String pFile, ConfigParser<T> pParser) {
		LOG.info("Read configuration from file " + pFile);

		BufferedReader reader = null;
		try {
			// Read as UTF-8 so non-ASCII markers, such as the dwarf marker on the map, compare
			// correctly.
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(pFile), "UTF-8"));

			String line = reader.readLine();

			while (line != null) {
				pParser.parse(line);
				line = reader.readLine();
			}
		} catch (IOException e) {
			// A missing or unreadable file is reported and stops the start: the caller gets no
			// partial configuration.
			LOG.log(Level.SEVERE, "Can't read configuration file " + pFile, e);
			throw new IllegalStateException("Can't read configuration file " + pFile, e);
		} finally {
			if (reader != null) {
				// Closed in finally on every path; a failing close is ignored.
				try {
					reader.close();
				} catch (IOException e) {
					// do nothing
				}
			}
		}
	}
}
