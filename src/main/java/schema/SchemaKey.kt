package schema

/**
 * Names one kind of value cached for each serial descriptor (callbacks.MultiCallback kind 18 keeps
 * them per descriptor). Keys compare by identity, so each key is one cache slot.
 */
class SchemaKey
