package com.landero.engine.i18n;

import com.landero.engine.objects.Localizable;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * An object representing a message. To get the language-dependent message, we can choose whether the message will be translated or not.
 * 
 *
 */
public final class EngineMessage implements Serializable, Localizable {

	private static final long serialVersionUID = 1L;

	private final Serializable content;
	private boolean toBeLocalized;

	private EngineMessage(Serializable content, boolean toBeLocalized) {

		// Null content becomes an empty string, so content.toString() below never throws.
		this.content = content != null ? content : "";
		this.toBeLocalized = toBeLocalized;
	}

	/**
	 * Creates an internationalization message.
	 * 
	 * @param content The message content.
	 * @return The newly created i18n message.
	 */
	public static EngineMessage localized(Serializable content) {

		return new EngineMessage(content, true);
	}

	/**
	 * Creates an unlocalized message.
	 * 
	 * @param content The message content.
	 * @return The newly created unlocalized message.
	 */
	public static EngineMessage unlocalized(Serializable content) {

		return new EngineMessage(content, false);
	}

	/**
	 * Returns the message content.
	 * 
	 * @return The message content.
	 */
	public Object getContent() {

		return content;
	}

	/**
	 * Returns the value indicating whether the message is to be localized.
	 * 
	 * @return The value indicating whether the message is to be localized.
	 */
	public boolean isToBeLocalized() {

		return toBeLocalized;
	}

	@Override
	public String toString(Locale locale) {

		String messageContent = content.toString();

		if (!isToBeLocalized()) {

			return messageContent;
		}

		// Localizable content delegates its own translation. Any other content is looked up by its
		// string form as a key.
		return content instanceof Localizable ? ((Localizable)content).toString(locale) : TextManager.get(messageContent,
				locale);
	}

	@Override
	public String toString() {

		// Debug form, for example "[key (true)]", that shows whether the message gets translated.
		return new StringBuilder("[").append(content).append(" (").append(toBeLocalized).append(")]").toString();
	}

	/**
	 * Returns a string representation of all messages from the collection translated into the given locale.
	 * 
	 * @param messages Collection of messages.
	 * @param locale The desired locale.
	 * @return The string representation of all messages from the collection.
	 */
	public static String toString(Collection<EngineMessage> messages, Locale locale) {

		// Translations are joined with no separator.
		return messages.stream().filter(Objects::nonNull).map(m -> m.toString(locale)).filter(Objects::nonNull)
				.collect(Collectors.joining());
	}

	/**
	 * Returns a string representation of all messages from the collection, separated by colons.
	 * 
	 * @param messages Collection of messages.
	 * @return The string representation of all messages from the collection.
	 */
	public static String toString(Collection<EngineMessage> messages) {

		// Uses the debug form of each message, joined by colons.
		return messages.stream().filter(Objects::nonNull).map(EngineMessage::toString).filter(Objects::nonNull)
				.collect(Collectors.joining(":"));
	}
}
