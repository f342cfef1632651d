/*
 * Marker interface for the serializer that ValueStore is built with.
 */
package store

interface StoreSerializer
