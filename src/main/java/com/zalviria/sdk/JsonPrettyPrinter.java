/*
 * Jackson PrettyPrinter that writes braces, brackets, commas and colons itself and leaves line
 * breaks and indentation to two pluggable Indenter objects, one for objects and one for arrays.
 * indentLevel is shared state: each start of a non-inline container raises it and the matching end
 * lowers it, so start and end calls from the generator must arrive balanced.
 */
package com.zalviria.sdk;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.PrettyPrinter;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.SerializedString;
import java.io.IOException;
import java.io.Serializable;

public class JsonPrettyPrinter implements PrettyPrinter, Serializable {
    public static final SerializedString defaultSeparator = new SerializedString(" ");
    protected Indenter arrayIndenter;
    protected Indenter objectIndenter;
    protected SerializableString rootSeparator;
    protected boolean spacesAroundColon;
    /**
     * Transient, so a deserialized printer starts again at depth zero.
     */
    protected transient int indentLevel = 0;

    public interface Indenter {
        boolean isInline();

        void writeIndentation(JsonGenerator jsonGenerator, int level);
    }

    /**
     * Writes nothing when rootSeparator is null, so no separator is written between root values.
     */
    @Override
    public void writeRootValueSeparator(JsonGenerator jsonGenerator) throws IOException {
        SerializableString separator = this.rootSeparator;
        if (separator != null) {
            jsonGenerator.writeRaw(separator);
        }
    }

    @Override
    public void writeStartObject(JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.writeRaw('{');
        if (!this.objectIndenter.isInline()) {
            this.indentLevel++;
        }
    }

    /**
     * Called after the opening brace, at the already-raised depth, so the first entry is indented
     * one level deeper than the brace.
     */
    @Override
    public void beforeObjectEntries(JsonGenerator jsonGenerator) {
        this.objectIndenter.writeIndentation(jsonGenerator, this.indentLevel);
    }

    @Override
    public void writeObjectFieldValueSeparator(JsonGenerator jsonGenerator) throws IOException {
        if (this.spacesAroundColon) {
            jsonGenerator.writeRaw(" : ");
        } else {
            jsonGenerator.writeRaw(':');
        }
    }

    @Override
    public void writeObjectEntrySeparator(JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.writeRaw(',');
        this.objectIndenter.writeIndentation(jsonGenerator, this.indentLevel);
    }

    /**
     * The depth drops before the closing indentation so the brace lines up with its opener, and an
     * empty object gets a single space, giving { }. Example with a non-inline indenter: for
     * {"a":{}} the outer brace raises the depth to 1 and the inner brace to 2; the inner end drops
     * back to 1 and writes { }, then the outer end drops to 0, indents, and writes }.
     */
    @Override
    public void writeEndObject(JsonGenerator jsonGenerator, int entryCount) throws IOException {
        if (!this.objectIndenter.isInline()) {
            this.indentLevel--;
        }
        if (entryCount > 0) {
            this.objectIndenter.writeIndentation(jsonGenerator, this.indentLevel);
        } else {
            jsonGenerator.writeRaw(' ');
        }
        jsonGenerator.writeRaw('}');
    }

    /**
     * Unlike writeStartObject, this raises the depth before the bracket is written; the output is
     * the same because the indenter is only called afterwards.
     */
    @Override
    public void writeStartArray(JsonGenerator jsonGenerator) throws IOException {
        if (!this.arrayIndenter.isInline()) {
            this.indentLevel++;
        }
        jsonGenerator.writeRaw('[');
    }

    @Override
    public void beforeArrayValues(JsonGenerator jsonGenerator) {
        this.arrayIndenter.writeIndentation(jsonGenerator, this.indentLevel);
    }

    @Override
    public void writeArrayValueSeparator(JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.writeRaw(',');
        this.arrayIndenter.writeIndentation(jsonGenerator, this.indentLevel);
    }

    @Override
    public void writeEndArray(JsonGenerator jsonGenerator, int valueCount) throws IOException {
        if (!this.arrayIndenter.isInline()) {
            this.indentLevel--;
        }
        if (valueCount > 0) {
            this.arrayIndenter.writeIndentation(jsonGenerator, this.indentLevel);
        } else {
            jsonGenerator.writeRaw(' ');
        }
        jsonGenerator.writeRaw(']');
    }
}
