package de.alnerex.goldenhasweg.game.init;

import java.util.HashMap;
import java.util.Map;

/**
 * A parser for the configuration file. The parser has sub parsers where only the active one is filled with tags and
 * values and the others are ignored.
 * 
 */
class ConfigParser<T extends ConfigType> {

	/** The type of the data which is read */
	private final Class<T> clazz;

	/** The list with all configurations */
	private final Map<String, T> readedConfigs = new HashMap<String, T>();

	/** The sub elements for this element */
	private final Map<String, ConfigParser<? extends ConfigType>> subParsers = new HashMap<String, ConfigParser<? extends ConfigType>>();

	/** The current active sub parser */
	private ConfigParser<? extends ConfigType> activeSubParser = null;

	/** A building configuration object */
	private T config = null;

	/** The start tag for this parser */
	private final String startTag;

	/** The end tag for this parser */
	private final String endTag;

	/**
	 * Constructs a new parser.
	 * 
	 * @param pTag the tag of the type
	 * @param pClazz the class of the configType which will be parsed
	 */
	public ConfigParser(String pTag, Class<T> pClazz) {
		startTag = "[" + pTag + "]";
		endTag = "[/" + pTag + "]";

		clazz = pClazz;
	}

	/**
	 * Adds a new sub parser to the parser. The start tag of the sub parser will be used
	 * 
	 * @param pSubParser the sub parser to add
	 */
	public void addsubParser(ConfigParser<? extends ConfigType> pSubParser) {
		subParsers.put(pSubParser.getStartTag(), pSubParser);
	}

	/**
	 * Parses one line of the file
	 * 
	 * @param pLine the line to parse
	 */
	public void parse(String pLine) {
		// Trimmed so indented tags and lines still match.
		String line = pLine.trim();

		// While a sub parser is active, every line goes to it, including its own end tag.
		if (activeSubParser != null) {
			activeSubParser.parse(line);
			// get config from subparser after parsing the last line
			if (line.equals(activeSubParser.getEndTag())) {
				for (ConfigType subConfig : activeSubParser.getConfigs().values()) {
					config.set(activeSubParser.getStartTag(), subConfig);
				}
				activeSubParser.reset();
				activeSubParser = null;
			}
		}

		// activate a sub parser
		else if (config != null && subParsers.containsKey(line)) {
			activeSubParser = subParsers.get(line);
			activeSubParser.parse(line);
		}

		// create new configuration
		else if (line.equals(startTag)) {
			try {
				// Needs a public no-argument constructor. If that fails, config keeps its previous
				// value, normally null, so the block's lines are ignored.
				config = clazz.newInstance();
			} catch (Exception e) {
				// do nothing, an invalid config will not added to the list
			}
		}

		// store created config
		else if (line.equals(endTag)) {
			// Invalid configs are dropped. A later valid config with the same id replaces an
			// earlier one.
			if (config != null && config.isValid()) {
				readedConfigs.put(config.getId(), config);
			}
			config = null;
		}

		// read line
		else if (config != null) {
			// Only lines with exactly one '=' are used. "a=b=c" and "a=" are skipped.
			String[] keyValue = line.split("=");
			if (keyValue.length == 2) {
				config.set(keyValue[0], keyValue[1]);
			}
		}
	}

	/**
	 * Returns the startTag
	 * 
	 * @return the startTag
	 */
	public String getStartTag() {
		return startTag;
	}

	/**
	 * Returns the endTag
	 * 
	 * @return the endTag
	 */
	public String getEndTag() {
		return endTag;
	}

	/**
	 * Clear only the read configurations
	 */
	public void reset() {
		// Only the read configs are cleared; the sub parsers and any config in progress are kept.
		readedConfigs.clear();
	}

	/**
	 * Returns a map with all read configurations
	 * 
	 * @return a map with the configurations
	 */
	public Map<String, T> getConfigs() {
		// Returns the live map, which reset() empties.
		return readedConfigs;
	}
}
