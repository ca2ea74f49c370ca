package tv.evrodor.kartinatv.home.db

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import tv.evrodor.kartinatv.base.dto.Links

/**
 * A block of the home screen: its id, title, service type, items, links and place (order), every
 * element optional on input with the same defaults as PlaybackBlock ("" for the strings, no items,
 * a Links with no values, order 0). Written from its callers (PlaybackBlock.toBlock, BlockEntity,
 * the home and VOD block loaders, which pass the type as `service`); the serializer is written out
 * like the generated ones of the other data models.
 */
class Block(
    @JvmField val id: String = "",
    @JvmField val title: String = "",
    service: String = "",
    @JvmField val items: List<BlockItem> = emptyList(),
    @JvmField val links: Links = Links(null, null, null, 255),
    @JvmField val order: Int = 0,
) : Comparable<Block> {

    @JvmField
    val type: String = service

    /** Sorts blocks by ascending order, as PlaybackBlock does. */
    override fun compareTo(other: Block): Int = order - other.order

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Block) return false
        return id == other.id && title == other.title && type == other.type && items == other.items &&
            links == other.links && order == other.order
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + links.hashCode()
        return result * 31 + order
    }

    override fun toString(): String =
        "Block(id=$id, title=$title, type=$type, items=$items, links=$links, order=$order)"

    object `$serializer` : KSerializer<Block> {
        @Suppress("UNCHECKED_CAST")
        private val itemsSerializer = ListSerializer(BlockItem.`$serializer`.INSTANCE as KSerializer<BlockItem>)

        @Suppress("UNCHECKED_CAST")
        private val linksSerializer = Links.`$serializer`.INSTANCE as KSerializer<Links>

        // The element order fixes the indices 0 to 5; "_links" is the wire name of links.
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tv.evrodor.kartinatv.home.db.Block") {
            element("id", String.serializer().descriptor, isOptional = true)
            element("title", String.serializer().descriptor, isOptional = true)
            element("type", String.serializer().descriptor, isOptional = true)
            element("items", itemsSerializer.descriptor, isOptional = true)
            element("_links", linksSerializer.descriptor, isOptional = true)
            element("order", Int.serializer().descriptor, isOptional = true)
        }

        override fun deserialize(decoder: Decoder): Block {
            val input = decoder.beginStructure(descriptor)
            var id = ""
            var title = ""
            var type = ""
            var items: List<BlockItem> = emptyList()
            var links = Links(null, null, null, 255)
            var order = 0
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = input.decodeStringElement(descriptor, 0)
                    1 -> title = input.decodeStringElement(descriptor, 1)
                    2 -> type = input.decodeStringElement(descriptor, 2)
                    3 -> items = input.decodeSerializableElement(descriptor, 3, itemsSerializer, items)
                    4 -> links = input.decodeSerializableElement(descriptor, 4, linksSerializer, links)
                    5 -> order = input.decodeIntElement(descriptor, 5)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            input.endStructure(descriptor)
            return Block(id, title, type, items, links, order)
        }

        override fun serialize(encoder: Encoder, value: Block) {
            val output = encoder.beginStructure(descriptor)
            // An element equal to its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != "") output.encodeStringElement(descriptor, 0, value.id)
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != "") output.encodeStringElement(descriptor, 1, value.title)
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.type != "") output.encodeStringElement(descriptor, 2, value.type)
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.items.isNotEmpty()) output.encodeSerializableElement(descriptor, 3, itemsSerializer, value.items)
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.links != Links(null, null, null, 255)) output.encodeSerializableElement(descriptor, 4, linksSerializer, value.links)
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.order != 0) output.encodeIntElement(descriptor, 5, value.order)
            output.endStructure(descriptor)
        }
    }
}
