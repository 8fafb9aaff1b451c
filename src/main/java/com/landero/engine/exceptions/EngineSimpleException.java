package com.landero.engine.exceptions;

import com.landero.engine.i18n.EngineMessage;
import com.landero.engine.i18n.TextManager;
import com.landero.engine.objects.Localizable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * A simple exception. It can be internationalized.
 * 
 *
 */
public class EngineSimpleException extends EngineException implements Localizable {

	private static final long serialVersionUID = 1L;

	private final List<Localizable> messages = new ArrayList<>();

	/**
	 * Creates a new empty exception.
	 */
	public EngineSimpleException() {

	}

	/**
	 * Creates a new exception with the given messages.
	 * 
	 * @param messages A list of messages.
	 */
	public EngineSimpleException(Localizable... messages) {

		// Messages are appended after the empty list is initialised.
		this();
		addMessages(messages);
	}

	/**
	 * Creates a new exception with the given messages.
	 * 
	 * @param messages A list of messages.
	 */
	public EngineSimpleException(String... messages) {

		this();
		addMessages(messages);
	}

	/**
	 * Creates a new exception with the given messages.
	 * 
	 * @param messages A list of messages.
	 */
	public EngineSimpleException(Collection<? extends Localizable> messages) {

		this();
		addMessages(messages);
	}

	/**
	 * Creates a new exception with a message from another exception.
	 * 
	 * @param e Another exception.
	 */
	public EngineSimpleException(Exception e) {

		this();
		// The message may be null, in which case it becomes an empty unlocalized message.
		addMessages(e.getMessage());
	}

	/**
	 * Creates a new exception with the messages from another exception.
	 * 
	 * @param e Another exception.
	 */
	public EngineSimpleException(EngineSimpleException e) {

		this();
		// Copies the other exception's messages into a new list. The message objects themselves
		// are shared.
		addMessages(e.getMessages());
	}

	/**
	 * Sets the supplied exception messages.
	 * 
	 * @param messages A list of messages.
	 */
	public void setMessages(Localizable... messages) {

		// Clears first, so the messages replace the existing ones instead of being added.
		this.messages.clear();
		addMessages(messages);
	}

	/**
	 * Sets the supplied exception messages.
	 * 
	 * @param messages A list of messages.
	 */
	public void setMessages(String... messages) {

		this.messages.clear();
		addMessages(messages);
	}

	/**
	 * Sets the supplied exception messages.
	 * 
	 * @param messages A list of messages.
	 */
	public void setMessages(Collection<? extends Localizable> messages) {

		this.messages.clear();
		addMessages(messages);
	}

	/**
	 * Adds the supplied exception messages.
	 * 
	 * @param messages A list of messages.
	 */
	public void addMessages(Localizable... messages) {

		// Null elements are kept, and rendering later filters them out.
		Stream.of(messages).forEach(this.messages::add);
	}

	/**
	 * Adds the supplied exception messages.
	 * 
	 * @param messages A list of messages.
	 */
	public void addMessages(String... messages) {

		// Every string is wrapped as unlocalized, so it is shown exactly as given and not
		// translated.
		Stream.of(messages).map(EngineMessage::unlocalized).forEach(this.messages::add);
	}

	/**
	 * Adds the supplied exception messages.
	 * 
	 * @param messages A list of messages.
	 */
	public void addMessages(Collection<? extends Localizable> messages) {

		messages.stream().forEach(this.messages::add);
	}

	/**
	 * Returns the exception messages.
	 * 
	 * @return The exception messages.
	 */
	public List<Localizable> getMessages() {

		// Returns the live internal list, not a copy.
		return messages;
	}

	@Override
	public String toString(Locale locale) {

		StringBuilder text = new StringBuilder();

		// The class name is the translation key for the title. NonNullableParameterException
		// registers its text under that key.
		text.append(TextManager.get(getClass().getName(), locale));
		text.append(" ");

		// Messages are concatenated with no separator between them.
		messages.stream().filter(Objects::nonNull).map(m -> m.toString(locale)).filter(Objects::nonNull).forEach(text::append);

		return text.toString();
	}

	@Override
	public String toString() {

		StringBuilder text = new StringBuilder();

		text.append(getClass().getName());

		// Every message is followed by a colon, including the last one, for example "Name[a
		// (false)]:".
		messages.stream().filter(Objects::nonNull).map(m -> new StringBuilder(String.valueOf(m.toString())).append(":").toString())
		.forEach(text::append);

		return text.toString();
	}
}
