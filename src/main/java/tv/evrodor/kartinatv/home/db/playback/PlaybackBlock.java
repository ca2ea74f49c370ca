/*
 * Models one block of a playback feed read with kotlinx.serialization and turns it into the home
 * screen's Block. The block and its nested Item, Item.Links and Item.Details each carry a
 * serializer. That serializer records which keys were present in a bit mask and hands the mask to
 * a constructor that fills every missing field with a default. toBlock then walks the decoded
 * items and builds one BlockItem per item, each with its own EpgLiveItem and link set. compareTo
 * lets blocks be sorted by their order value.
 */
package tv.evrodor.kartinatv.home.db.playback;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import api.client.InteropUtils;

import app.error.StringFormatter;

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.home.db.Background;
import tv.evrodor.kartinatv.home.db.Block;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.home.db.Rating;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;

/**
 * A block of items with id, title, type, links and a sort order. Fields absent from the input fall
 * back to empty strings, an empty list, a default Links and zero.
 */
@Serializable
public final class PlaybackBlock implements Comparable {

	/**
	 * Decoded Item objects in input order, or EmptyList when the items key is missing. toBlock
	 * maps them one to one into BlockItems.
	 */
	public final List items;

	/**
	 * Per-element serializer table indexed by descriptor position. Only slot 3, the items list,
	 * holds a stored serializer, and childSerializers, deserialize and serialize all read it from
	 * here so they share one instance.
	 */
	public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(Item.$serializer.INSTANCE), null, null};

	public static final PlaybackBlockCompanion Companion = new PlaybackBlockCompanion();
	/**
	 * Reads and writes PlaybackBlock as a six-element structure. Element indices 0 to 5 follow the
	 * addElement order below and match bits 1, 2, 4, 8, 16 and 32 of the presence mask.
	 */
	public static final class $serializer implements GeneratedSerializer {
		/**
		 * Shared serializer instance; the descriptor below is registered against it.
		 */
		public static final $serializer INSTANCE = new $serializer();
		private static final PluginGeneratedSerialDescriptor descriptor;
		static {
			// Element names are registered in index order and every one is marked optional, so
			// input may omit any of them. The key _links fills the links field.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor( "tv.evrodor.kartinatv.home.db.playback.PlaybackBlock", INSTANCE, 6);
			pluginGeneratedSerialDescriptor.addElement( "id", true );
			pluginGeneratedSerialDescriptor.addElement( "title", true );
			pluginGeneratedSerialDescriptor.addElement( "type", true );
			pluginGeneratedSerialDescriptor.addElement( "items", true );
			pluginGeneratedSerialDescriptor.addElement( "_links", true );
			pluginGeneratedSerialDescriptor.addElement( "order", true );
			descriptor = pluginGeneratedSerialDescriptor;
		}
		/**
		 * Returns serializers in the same index order as the descriptor: three strings, the items
		 * list from slot 3, the base Links serializer and an int for order.
		 */
		@Override
		public KSerializer[] childSerializers() {
			KSerializer[] kSerializerArr = PlaybackBlock.serializers;
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kSerializerArr[3], tv.evrodor.kartinatv.base.dto.Links.$serializer.INSTANCE, IntSerializer.INSTANCE};
		}
		@Override
		public void serialize(Encoder encoder, Object obj) {
			// Bridges the untyped entry point to the typed overload below; an argument that is not
			// a PlaybackBlock fails the cast.
			serialize( encoder, (PlaybackBlock) obj );
		}
		/**
		 * Decodes either in one fixed pass or key by key, building a mask of the elements seen.
		 * The mask goes to the mask constructor, which supplies defaults for everything not seen.
		 */
		@Override
		public PlaybackBlock deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter( decoder, "decoder" );
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure( serialDescriptor );
			KSerializer[] kSerializerArr = PlaybackBlock.serializers;
			List list;
			String id;
			String title;
			String type;
			tv.evrodor.kartinatv.base.dto.Links links;
			int order;
			int mask;
			// decodeSequentially is true only for formats that promise every element in descriptor
			// order. All six elements are then read directly and the mask is 63, with all six low
			// bits set.
			if ( compositeDecoderBeginStructure.decodeSequentially() ) {
				id = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 0 );
				title = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 1 );
				type = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 2 );
				list = (List) compositeDecoderBeginStructure.decodeSerializableElement( serialDescriptor, 3, kSerializerArr[3], null );
				links = (tv.evrodor.kartinatv.base.dto.Links) compositeDecoderBeginStructure.decodeSerializableElement( serialDescriptor, 4, tv.evrodor.kartinatv.base.dto.Links.$serializer.INSTANCE, null );
				order = compositeDecoderBeginStructure.decodeIntElement( serialDescriptor, 5 );
				mask = 63;
			} else {
				// Otherwise elements may arrive in any order and in any subset. Each case stores
				// its value and sets its bit; for example, input carrying only id and order yields
				// mask 1 | 32 = 33.
				boolean decoding = true;
				order = 0;
				id = null;
				title = null;
				type = null;
				list = null;
				links = null;
				mask = 0;
				while ( decoding ) {
					int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex( serialDescriptor );
					switch ( iDecodeElementIndex ) {
						// decodeElementIndex returns -1 once the structure has no more elements,
						// which ends the loop.
						case -1:
							decoding = false;
							continue;
						case 0:
							id = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 0 );
							mask |= 1;
							continue;
						case 1:
							title = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 1 );
							mask |= 2;
							continue;
						case 2:
							type = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 2 );
							mask |= 4;
							continue;
						case 3:
							// The value read so far is passed as the previous-value argument. If
							// the items key repeats, the later read replaces the stored list.
							list = (List) compositeDecoderBeginStructure.decodeSerializableElement( serialDescriptor, 3, kSerializerArr[3], list );
							mask |= 8;
							continue;
						case 4:
							links = (tv.evrodor.kartinatv.base.dto.Links) compositeDecoderBeginStructure.decodeSerializableElement( serialDescriptor, 4, tv.evrodor.kartinatv.base.dto.Links.$serializer.INSTANCE, links );
							mask |= 16;
							continue;
						case 5:
							order = compositeDecoderBeginStructure.decodeIntElement( serialDescriptor, 5 );
							mask |= 32;
							continue;
						// Any index other than -1 or 0 to 5 aborts decoding with
						// UnknownFieldException carrying that index.
						default:
							throw new UnknownFieldException( iDecodeElementIndex );
					}
				}
			}
			// endStructure closes the structure opened by beginStructure and must come after the
			// last element is read, before the object is built.
			compositeDecoderBeginStructure.endStructure( serialDescriptor );
			// Fields whose bit is clear get their defaults in the constructor, not the null or
			// zero locals held here.
			return new PlaybackBlock( mask, id, title, type, list, links, order );
		}
		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}
		/**
		 * Writes each element only when the encoder asks for defaults or the value differs from
		 * its default. A block with an empty title and order 0 therefore omits both keys unless
		 * defaults are requested.
		 */
		public void serialize(Encoder encoder, PlaybackBlock value) {
			Intrinsics.checkNotNullParameter( encoder, "encoder" );
			Intrinsics.checkNotNullParameter( value, "value" );
			SerialDescriptor serialDescriptor = getDescriptor();
			// beginStructure opens the six-element object; every encode call below writes into it
			// until endStructure.
			CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure( serialDescriptor );
			if ( compositeEncoderBeginStructure.shouldEncodeElementDefault( serialDescriptor, 0 ) || !Intrinsics.areEqual( value.id, "" ) ) {
				compositeEncoderBeginStructure.encodeStringElement( serialDescriptor, 0, value.id );
			}
			if ( compositeEncoderBeginStructure.shouldEncodeElementDefault( serialDescriptor, 1 ) || !Intrinsics.areEqual( value.title, "" ) ) {
				compositeEncoderBeginStructure.encodeStringElement( serialDescriptor, 1, value.title );
			}
			if ( compositeEncoderBeginStructure.shouldEncodeElementDefault( serialDescriptor, 2 ) || !Intrinsics.areEqual( value.type, "" ) ) {
				compositeEncoderBeginStructure.encodeStringElement( serialDescriptor, 2, value.type );
			}
			if ( compositeEncoderBeginStructure.shouldEncodeElementDefault( serialDescriptor, 3 ) || !Intrinsics.areEqual( value.items, EmptyList.INSTANCE ) ) {
				compositeEncoderBeginStructure.encodeSerializableElement( serialDescriptor, 3, PlaybackBlock.serializers[3], value.items );
			}
			// The default for links is a fresh base Links built with null arguments and 255, the
			// same value the constructor assigns when _links is absent. The comparison relies on
			// that class's equals.
			if ( compositeEncoderBeginStructure.shouldEncodeElementDefault( serialDescriptor, 4 ) || !Intrinsics.areEqual( value.links, new tv.evrodor.kartinatv.base.dto.Links( null, null, null, 255 ) ) ) {
				compositeEncoderBeginStructure.encodeSerializableElement( serialDescriptor, 4, tv.evrodor.kartinatv.base.dto.Links.$serializer.INSTANCE, value.links );
			}
			// order is a primitive int with default 0, so it is compared directly instead of
			// through areEqual.
			if ( compositeEncoderBeginStructure.shouldEncodeElementDefault( serialDescriptor, 5 ) || value.order != 0 ) {
				compositeEncoderBeginStructure.encodeIntElement( serialDescriptor, 5, value.order );
			}
			compositeEncoderBeginStructure.endStructure( serialDescriptor );
		}
		/**
		 * PlaybackBlock has no type parameters, so this returns an empty serializer array.
		 */
		@Override
		public KSerializer[] typeParametersSerializers() {
			return EmptySerializers.EMPTY;
		}
		private $serializer() {}
	}

	/**
	 * Mask constructor used by deserialize. If bit k is set, element k was decoded and its
	 * argument is stored as is; if the bit is clear, the argument is ignored and the default is
	 * stored. For example, mask 9 keeps id and items, defaults title and type to empty strings,
	 * links to the default Links and order to 0.
	 */
	public PlaybackBlock(int i, String str, String str2, String str3, List list, tv.evrodor.kartinatv.base.dto.Links links, int i2) {
		if ((i & 1) == 0) {
			this.id = "";
		} else {
			this.id = str;
		}
		if ((i & 2) == 0) {
			this.title = "";
		} else {
			this.title = str2;
		}
		if ((i & 4) == 0) {
			this.type = "";
		} else {
			this.type = str3;
		}
		// The default is the shared EmptyList instance, which serialize also compares against to
		// decide whether to write the key.
		if ((i & 8) == 0) {
			this.items = EmptyList.INSTANCE;
		} else {
			this.items = list;
		}
		if ((i & 16) == 0) {
			this.links = new tv.evrodor.kartinatv.base.dto.Links( null, null, null, 255 );
		} else {
			this.links = links;
		}
		if ((i & 32) == 0) {
			this.order = 0;
		} else {
			this.order = i2;
		}
	}
	/**
	 * Orders blocks ascending by order through subtraction: order 2 against order 5 gives -3, so
	 * the order-2 block sorts first. An argument that is not a PlaybackBlock fails the cast.
	 */
	@Override
	public final int compareTo(Object obj) {
		PlaybackBlock other = (PlaybackBlock) obj;
		// A null argument is rejected with the Kotlin intrinsic exception before its order field
		// is read.
		Intrinsics.checkNotNullParameter( other, "other" );
		return this.order - other.order;
	}
	/**
	 * Builds a Block with the same id, title, type, links and order, plus one BlockItem per item
	 * in the same order. An empty items list yields a Block with an empty list.
	 */
	public final Block toBlock() {
		List list = this.items;
		// Pre-sizes the output list to the number of items; collectionSizeOrDefault falls back to
		// 10 only for an iterable that is not a Collection.
		int count = CollectionsKt.collectionSizeOrDefault( list, 10 );
		ArrayList landList = new ArrayList( count );
		for ( Object element : list ) {
			Item item = (Item) element;
			// contentId is parsed as a long and used as the EPG start. A non-numeric or empty
			// contentId parses to null and then 0, so that entry spans 0 to duration.
			Long parsedStart = StringsKt.toLongOrNull( item.details.contentId );
			long start = parsedStart != null ? parsedStart : 0L;
			Item.Details details = item.details;
			// A missing duration or position becomes 0. Example: contentId 1000 with duration 300
			// gives an EPG span from 1000 to 1300.
			long duration = details.durationSeconds != null ? details.durationSeconds : 0L;
			long position = details.positionSeconds != null ? details.positionSeconds : 0L;
			// Only an exact, case-sensitive type of archive triggers the position offset below; a
			// null type counts as not archive.
			boolean isArchive = Intrinsics.areEqual( details.type, "archive" );
			// Items whose source is channels are keyed by the item id; every other source is keyed
			// by the details contentId.
			String blockItemId = Intrinsics.areEqual( item.source, "channels" ) ? item.id : details.contentId;
			Item.Links itemLinks = item.links;
			// Each URL falls back to an empty string when the item has no links, no content or
			// play link, or a null path. Each BlockItem therefore gets three non-null Link
			// objects.
			String contentUrl = itemLinks != null && itemLinks.content != null && itemLinks.content.path != null ? itemLinks.content.path : "";
			Link contentLink = new Link( contentUrl );
			String firstUrl = itemLinks != null && itemLinks.content != null && itemLinks.content.path != null ? itemLinks.content.path : "";
			Link firstLink = new Link( firstUrl );
			String playUrl = itemLinks != null && itemLinks.play != null && itemLinks.play.path != null ? itemLinks.play.path : "";
			Link playLink = new Link( playUrl );
			// The base Links gets the content path in its first and third slots and the play path
			// in its second, together with the constant 211.
			tv.evrodor.kartinatv.base.dto.Links blockLinks = new tv.evrodor.kartinatv.base.dto.Links( firstLink, playLink, contentLink, 211 );
			// The Background is built from the plain background string only; the decoded
			// backgrounds object is not read here.
			Background background = new Background( details.background, null );
			// The EPG entry runs from start to start + duration, with a null title replaced by an
			// empty string. The coerced duration is passed again as its own argument, and 512 is
			// passed as given.
			EpgLiveItem epgLiveItem = new EpgLiveItem( start, start + duration, details.title != null ? details.title : "", details.subtitle, details.description, details.ageLimit, details.category, duration, details.background, 512 );
			// Archive entries get their position offset by the start time
			if ( isArchive ) {
				// With start 1000 and position 60, an archive item reports 1060, while a
				// non-archive item keeps 60.
				position += start;
			}
			// BlockItem receives the raw, possibly null durationSeconds rather than the coerced
			// value. Null item title, details type and logo become empty strings, while
			// description, genres, years and rating pass through unchanged.
			landList.add( new BlockItem( blockItemId, item.title != null ? item.title : "", details.description, details.genres, details.durationSeconds, details.years, blockLinks, background, details.type != null ? details.type : "", item.source, item.logo != null ? item.logo : "", details.rating, epgLiveItem, position ) );
		}
		// The block-level links and order are passed to the Block unchanged.
		return new Block(this.id, this.title, this.type, landList, this.links, this.order);
	}

	/**
	 * Block identity fields; each defaults to an empty string when its key is missing from the
	 * input.
	 */
	public final String id;
	public final String title;
	public final String type;
	/**
	 * Filled from _links, or a base Links built from null arguments and 255 when that key is
	 * missing.
	 */
	public final tv.evrodor.kartinatv.base.dto.Links links;
	/**
	 * Sort key read by compareTo and passed to Block; defaults to 0.
	 */
	public final int order;

	/**
	 * Value equality over all six fields. items are compared as lists, so element by element
	 * through Item.equals.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PlaybackBlock)) {
			return false;
		}
		PlaybackBlock playbackBlock = (PlaybackBlock) obj;
		return Intrinsics.areEqual( this.id, playbackBlock.id ) && Intrinsics.areEqual( this.title, playbackBlock.title) && Intrinsics.areEqual( this.type, playbackBlock.type) && Intrinsics.areEqual(this.items, playbackBlock.items) && Intrinsics.areEqual( this.links, playbackBlock.links) && this.order == playbackBlock.order;
	}

	/**
	 * Folds id, title, type, items, links and order into one value with multiplier 31, using
	 * helper calls for the string and list steps. It covers the same fields that equals compares.
	 */
	@Override
	public final int hashCode() {
		int hashCodeD = StringFormatter.hashStringWith(this.type, StringFormatter.hashStringWith( this.title, this.id.hashCode() * 31, 31), 31);
		int iHashList = InteropUtils.hashListWith(this.items, hashCodeD, 31);
		return Integer.hashCode( this.order) + ((this.links.hashCode() + iHashList) * 31);
	}

	@Override
	public final String toString() {
		// Renders every field, including the full items list through Item.toString.
		return "PlaybackBlock(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", items=" + this.items + ", links=" + this.links + ", order=" + this.order + ")";
	}

	/**
	 * One entry in a playback block. id and source default to empty strings, title, logo and links
	 * may be null, and details defaults to an empty Details.
	 */
	@Serializable
	public static final class Item {

		/**
		 * The constructor substitutes a new Details when the key is absent; toBlock reads this
		 * field without a null check.
		 */
		public final Details details;

		public static final PlaybackItemCompanion Companion = new PlaybackItemCompanion();

		/**
		 * Six-element serializer for Item. Bits 1 to 32 of its mask mark id, source, title, logo,
		 * details and _links in that order.
		 */
		public static final class $serializer implements GeneratedSerializer {
			/**
			 * Shared instance referenced by PlaybackBlock.serializers for the items list.
			 */
			public static final $serializer INSTANCE = new $serializer();
			private static final PluginGeneratedSerialDescriptor descriptor;
			static {
				PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.db.playback.PlaybackBlock.Item", INSTANCE, 6);
				pluginGeneratedSerialDescriptor2.addElement( "id", true);
				pluginGeneratedSerialDescriptor2.addElement( "source", true);
				pluginGeneratedSerialDescriptor2.addElement( "title", true);
				pluginGeneratedSerialDescriptor2.addElement( "logo", true);
				pluginGeneratedSerialDescriptor2.addElement( "details", true);
				pluginGeneratedSerialDescriptor2.addElement( "_links", true);
				descriptor = pluginGeneratedSerialDescriptor2;
			}
			/**
			 * title, logo and links are wrapped as nullable, so an explicit null is accepted for
			 * them; id, source and details use non-nullable serializers.
			 */
			@Override
			public KSerializer[] childSerializers() {
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				return new KSerializer[]{stringSerializer, stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), Details.$serializer.INSTANCE, NullableSerializers.nullable(Links.$serializer.INSTANCE)};
			}

			@Override
			public Item deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor serialDescriptor = getDescriptor();
				CompositeDecoder b = decoder.beginStructure(serialDescriptor);
				String id = null;
				String source;
				String title;
				String logo;
				Details details;
				Links links;
				int i2;
				// Sequential formats deliver all six elements in order, giving mask 63.
				if (b.decodeSequentially()) {
					StringSerializer stringSerializer = StringSerializer.INSTANCE;
					id = b.decodeStringElement(serialDescriptor, 0);
					source = b.decodeStringElement(serialDescriptor, 1);
					title = (String) b.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
					logo = (String) b.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
					details = (Details) b.decodeSerializableElement(serialDescriptor, 4, Details.$serializer.INSTANCE, null);
					links = (Links) b.decodeNullableSerializableElement(serialDescriptor, 5, Links.$serializer.INSTANCE, null);
					i2 = 63;
				} else {
					boolean zZ = true;
					i2 = 0;
					source = null;
					title = null;
					logo = null;
					details = null;
					links = null;
					while (zZ) {
						int indexOfE = b.decodeElementIndex(serialDescriptor);
						switch (indexOfE) {
							case -1:
								zZ = false;
								continue;
							case 0:
								id = b.decodeStringElement(serialDescriptor, 0);
								i2 |= 1;
								continue;
							case 1:
								source = b.decodeStringElement(serialDescriptor, 1);
								i2 |= 2;
								continue;
							case 2:
								title = (String) b.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
								i2 |= 4;
								continue;
							case 3:
								logo = (String) b.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, logo);
								i2 |= 8;
								continue;
							case 4:
								details = (Details) b.decodeSerializableElement(serialDescriptor, 4, Details.$serializer.INSTANCE, details);
								i2 |= 16;
								continue;
							case 5:
								links = (Links) b.decodeNullableSerializableElement(serialDescriptor, 5, Links.$serializer.INSTANCE, links);
								i2 |= 32;
								continue;
							// Any index other than -1 or 0 to 5 aborts with UnknownFieldException.
							default:
								throw new UnknownFieldException(indexOfE);
						}
					}
				}
				b.endStructure(serialDescriptor);
				// Missing elements get their defaults in the mask constructor.
				return new Item(i2, id, source, title, logo, details, links);
			}
			@Override
			public SerialDescriptor getDescriptor() {
				return descriptor;
			}
			@Override
			public void serialize(Encoder encoder, Object obj) {
				serialize( encoder, (Item) obj );
			}
			/**
			 * Skips each key whose value equals its default unless the encoder wants defaults. The
			 * defaults are an empty id or source, a null title, logo or links, and details equal
			 * to a new empty Details.
			 */
			public void serialize(Encoder encoder, Item self) {
				Intrinsics.checkNotNullParameter( encoder, "encoder");
				Intrinsics.checkNotNullParameter( self, "value");
				SerialDescriptor serialDescriptor = getDescriptor();
				CompositeEncoder output = encoder.beginStructure( serialDescriptor );
				if ( output.shouldEncodeElementDefault( serialDescriptor, 0) || !Intrinsics.areEqual( self.id, "" ) ) {
					output.encodeStringElement( serialDescriptor, 0, self.id);
				}
				if ( output.shouldEncodeElementDefault( serialDescriptor, 1) || !Intrinsics.areEqual( self.source, "" ) ) {
					output.encodeStringElement( serialDescriptor, 1, self.source);
				}
				if ( output.shouldEncodeElementDefault( serialDescriptor, 2) || self.title != null ) {
					output.encodeNullableSerializableElement( serialDescriptor, 2, StringSerializer.INSTANCE, self.title);
				}
				if ( output.shouldEncodeElementDefault( serialDescriptor, 3) || self.logo != null ) {
					output.encodeNullableSerializableElement( serialDescriptor, 3, StringSerializer.INSTANCE, self.logo);
				}
				// A fresh empty Details is built for each comparison, and the check relies on
				// Details.equals over all fourteen fields.
				if ( output.shouldEncodeElementDefault( serialDescriptor, 4) || !Intrinsics.areEqual( self.details, new Details() ) ) {
					output.encodeSerializableElement( serialDescriptor, 4, Details.$serializer.INSTANCE, self.details);
				}
				if ( output.shouldEncodeElementDefault( serialDescriptor, 5) || self.links != null ) {
					output.encodeNullableSerializableElement( serialDescriptor, 5, Links.$serializer.INSTANCE, self.links);
				}
				output.endStructure( serialDescriptor);
			}
			@Override
			public KSerializer[] typeParametersSerializers() {
				return EmptySerializers.EMPTY;
			}
			private $serializer() {}
		}

		/**
		 * The item's own pair of optional content and play links, separate from the base dto Links
		 * used on the block; toBlock reads only their paths.
		 */
		@Serializable
		public static final class Links {

			public final Link content;
			public final Link play;

			public static final PlaybackLinksCompanion Companion = new PlaybackLinksCompanion();

			public static final class $serializer implements GeneratedSerializer {
				/**
				 * Shared instance used by Item's serializer for the _links element.
				 */
				public static final $serializer INSTANCE = new $serializer();
				private static final PluginGeneratedSerialDescriptor descriptor;
				static {
					// Two optional keys: content at index 0 and play at index 1.
					PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.db.playback.PlaybackBlock.Item.Links", INSTANCE, 2);
					pluginGeneratedSerialDescriptor2.addElement( "content", true);
					pluginGeneratedSerialDescriptor2.addElement( "play", true);
					descriptor = pluginGeneratedSerialDescriptor2;
				}
				@Override
				public KSerializer[] childSerializers() {
					Link.$serializer serializer = Link.$serializer.INSTANCE;
					return new KSerializer[]{NullableSerializers.nullable(serializer), NullableSerializers.nullable(serializer)};
				}
				@Override
				public Links deserialize(Decoder decoder) {
					Intrinsics.checkNotNullParameter( decoder, "decoder");
					SerialDescriptor serialDescriptor = getDescriptor();
					CompositeDecoder b = decoder.beginStructure( serialDescriptor);
					Link contentLink = null;
					Link playLink;
					int i;
					// Sequential decoding reads both links and sets mask 3.
					if (b.decodeSequentially()) {
						Link.$serializer serializer = Link.$serializer.INSTANCE;
						contentLink = (Link) b.decodeNullableSerializableElement( serialDescriptor, 0, serializer, null);
						playLink = (Link) b.decodeNullableSerializableElement( serialDescriptor, 1, serializer, null);
						i = 3;
					} else {
						boolean zZ = true;
						i = 0;
						playLink = null;
						// Otherwise each key sets its bit, -1 ends the loop, and any index other
						// than 0 or 1 throws.
						while (zZ) {
							int indexOfE = b.decodeElementIndex(serialDescriptor);
							if (indexOfE != -1) {
								if (indexOfE != 0) {
									if (indexOfE != 1) {
										throw new UnknownFieldException(indexOfE);
									}
									playLink = (Link) b.decodeNullableSerializableElement( serialDescriptor, 1, Link.$serializer.INSTANCE, playLink);
									i |= 2;
								} else {
									contentLink = (Link) b.decodeNullableSerializableElement( serialDescriptor, 0, Link.$serializer.INSTANCE, contentLink);
									i |= 1;
								}
							} else {
								zZ = false;
							}
						}
					}
					b.endStructure( serialDescriptor);
					return new Links(i, contentLink, playLink);
				}
				@Override
				public SerialDescriptor getDescriptor() {
					return descriptor;
				}
				@Override
				public void serialize(Encoder encoder, Object obj) {
					serialize( encoder, (Links) obj );
				}
				public void serialize(Encoder encoder, Links links) {
					Intrinsics.checkNotNullParameter( encoder, "encoder");
					Intrinsics.checkNotNullParameter( links, "value");
					SerialDescriptor serialDescriptor = getDescriptor();
					CompositeEncoder output = encoder.beginStructure( serialDescriptor );
					if ( output.shouldEncodeElementDefault( serialDescriptor, 0) || links.content != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 0, Link.$serializer.INSTANCE, links.content);
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 1) || links.play != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 1, Link.$serializer.INSTANCE, links.play);
					}
					output.endStructure( serialDescriptor);
				}
				@Override
				public KSerializer[] typeParametersSerializers() {
					return EmptySerializers.EMPTY;
				}
				private $serializer() {}
			}

			/**
			 * A clear bit leaves that link null; for example, mask 2 keeps only play and leaves
			 * content null.
			 */
			public Links(int i, Link contentLink, Link playLink) {
				if ((i & 1) == 0) {
					this.content = null;
				} else {
					this.content = contentLink;
				}
				if ((i & 2) == 0) {
					this.play = null;
				} else {
					this.play = playLink;
				}
			}

			@Override
			public final boolean equals(Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof Links)) {
					return false;
				}
				Links links = (Links) obj;
				return Intrinsics.areEqual(this.content, links.content) && Intrinsics.areEqual( this.play, links.play);
			}
			@Override
			public final int hashCode() {
				Link contentLink = this.content;
				// Hashes each link by its path string instead of the Link object, using 0 for an
				// absent link; the content part is weighted by 31.
				int iHashCode = (contentLink == null ? 0 : contentLink.path.hashCode()) * 31;
				Link playLink = this.play;
				return iHashCode + (playLink != null ? playLink.path.hashCode() : 0);
			}
			@Override
			public final String toString() {
				return "Links(content=" + this.content + ", play=" + this.play + ")";
			}
		}

		/**
		 * Mask constructor used by deserialize. For example, mask 3 keeps id and source, leaves
		 * title, logo and links null, and sets details to a new empty Details.
		 */
		public Item(int i, String str, String str2, String str3, String str4, Details details, Links links) {
			if ((i & 1) == 0) {
				this.id = "";
			} else {
				this.id = str;
			}
			if ((i & 2) == 0) {
				this.source = "";
			} else {
				this.source = str2;
			}
			if ((i & 4) == 0) {
				this.title = null;
			} else {
				this.title = str3;
			}
			if ((i & 8) == 0) {
				this.logo = null;
			} else {
				this.logo = str4;
			}
			if ((i & 16) == 0) {
				this.details = new Details();
			} else {
				this.details = details;
			}
			if ((i & 32) == 0) {
				this.links = null;
			} else {
				this.links = links;
			}
		}

		/**
		 * Metadata of an item: text fields, genres, rating, content id, type, and the position and
		 * duration numbers that toBlock turns into EPG timing. Only contentId and genres are
		 * non-null in the default state.
		 */
		@Serializable
		public static final class Details {

			public final String title;
			public final String subtitle;
			public final String description;
			public final String background;

			/**
			 * Filled from the backgrounds key. It takes part in equality and encoding, but toBlock
			 * builds its Background from the background string instead.
			 */
			public final Background backgrounds;
			public final String category;
			public final List genres;

			public final Rating rating;
			public final String years;

			public final String ageLimit;
			/**
			 * Filled from content_id and non-nullable. toBlock parses it as the EPG start and uses
			 * it as the BlockItem id for sources other than channels.
			 */
			public final String contentId;
			public final String type;

			/**
			 * Filled from the position key. toBlock treats null as 0 and, for archive items, adds
			 * the parsed contentId.
			 */
			public final Long positionSeconds;

			/**
			 * Filled from the duration key. toBlock adds it to the start to get the EPG end and
			 * passes the raw value to BlockItem.
			 */
			public final Long durationSeconds;

			public static final PlaybackDetailsCompanion Companion = new PlaybackDetailsCompanion();

			public static final class $serializer implements GeneratedSerializer {
				/**
				 * Shared instance used by Item's serializer for the details element.
				 */
				public static final $serializer INSTANCE = new $serializer();
				private static final PluginGeneratedSerialDescriptor descriptor;
				static {
					// Fourteen optional elements. The keys age_limit, content_id, position and
					// duration map by index onto ageLimit, contentId, positionSeconds and
					// durationSeconds.
					PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.db.playback.PlaybackBlock.Item.Details", INSTANCE, 14);
					pluginGeneratedSerialDescriptor.addElement( "title", true );
					pluginGeneratedSerialDescriptor.addElement( "subtitle", true );
					pluginGeneratedSerialDescriptor.addElement( "description", true );
					pluginGeneratedSerialDescriptor.addElement( "background", true );
					pluginGeneratedSerialDescriptor.addElement( "backgrounds", true );
					pluginGeneratedSerialDescriptor.addElement( "category", true );
					pluginGeneratedSerialDescriptor.addElement( "genres", true );
					pluginGeneratedSerialDescriptor.addElement( "rating", true );
					pluginGeneratedSerialDescriptor.addElement( "years", true );
					pluginGeneratedSerialDescriptor.addElement( "age_limit", true );
					pluginGeneratedSerialDescriptor.addElement( "content_id", true );
					pluginGeneratedSerialDescriptor.addElement( "type", true );
					pluginGeneratedSerialDescriptor.addElement( "position", true );
					pluginGeneratedSerialDescriptor.addElement( "duration", true );
					descriptor = pluginGeneratedSerialDescriptor;
				}
				/**
				 * Only genres (index 6) and contentId (index 10) use non-nullable serializers;
				 * genres takes the list serializer stored in Details.serializers.
				 */
				@Override
				public KSerializer[] childSerializers() {
					KSerializer[] kSerializerArr = Details.serializers;
					StringSerializer stringSerializer = StringSerializer.INSTANCE;
					LongSerializer longSerializer = LongSerializer.INSTANCE;
					return new KSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(Background.$serializer.INSTANCE), NullableSerializers.nullable(stringSerializer), kSerializerArr[6], NullableSerializers.nullable(Rating.$serializer.INSTANCE), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(longSerializer), NullableSerializers.nullable(longSerializer)};
				}
				@Override
				public void serialize(Encoder encoder, Object obj) {
					serialize( encoder, (Details) obj );
				}
				@Override
				public Details deserialize(Decoder decoder) {
					Intrinsics.checkNotNullParameter( decoder, "decoder" );
					SerialDescriptor serialDescriptor = getDescriptor();
					CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure( serialDescriptor);
					KSerializer[] kSerializerArr = Details.serializers;
					String title;
					String subtitle;
					String description;
					String background;
					Background backgrounds;
					String category;
					List genres;
					Rating rating;
					String years;
					String ageLimit;
					String contentId;
					String type;
					Long position;
					Long duration;
					int iDecodeElementIndex;
					// Sequential decoding reads all fourteen elements and sets mask 16383, the low
					// fourteen bits.
					if ( compositeDecoderBeginStructure.decodeSequentially() ) {
						StringSerializer stringSerializer = StringSerializer.INSTANCE;
						title = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 0, stringSerializer, null );
						subtitle = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 1, stringSerializer, null );
						description = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 2, stringSerializer, null );
						background = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 3, stringSerializer, null );
						backgrounds = (Background) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 4, Background.$serializer.INSTANCE, null );
						category = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 5, stringSerializer, null );
						genres = (List) compositeDecoderBeginStructure.decodeSerializableElement( serialDescriptor, 6, kSerializerArr[6], null );
						rating = (Rating) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 7, Rating.$serializer.INSTANCE, null );
						years = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 8, stringSerializer, null );
						ageLimit = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 9, stringSerializer, null );
						contentId = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 10 );
						type = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 11, stringSerializer, null );
						LongSerializer longSerializer = LongSerializer.INSTANCE;
						position = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 12, longSerializer, null );
						duration = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 13, longSerializer, null );
						iDecodeElementIndex = 16383;
					} else {
						// Key-by-key path: each case sets bit 1 << index, so content_id and
						// duration alone give 1024 | 8192 = 9216. The loop runs until
						// decodeElementIndex returns -1.
						boolean decoding = true;
						title = null;
						subtitle = null;
						description = null;
						background = null;
						backgrounds = null;
						category = null;
						genres = null;
						rating = null;
						years = null;
						ageLimit = null;
						contentId = null;
						type = null;
						position = null;
						duration = null;
						iDecodeElementIndex = 0;
						while (decoding) {
							int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex( serialDescriptor);
							switch (iDecodeElementIndex2) {
								case -1:
									decoding = false;
									break;
								case 0:
									title = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 0, StringSerializer.INSTANCE, title);
									iDecodeElementIndex |= 1;
									break;
								case 1:
									subtitle = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 1, StringSerializer.INSTANCE, subtitle);
									iDecodeElementIndex |= 2;
									break;
								case 2:
									description = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 2, StringSerializer.INSTANCE, description);
									iDecodeElementIndex |= 4;
									continue;
								case 3:
									background = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 3, StringSerializer.INSTANCE, background);
									iDecodeElementIndex |= 8;
									break;
								case 4:
									backgrounds = (Background) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 4, Background.$serializer.INSTANCE, backgrounds);
									iDecodeElementIndex |= 16;
									break;
								case 5:
									category = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 5, StringSerializer.INSTANCE, category);
									iDecodeElementIndex |= 32;
									break;
								case 6:
									genres = (List) compositeDecoderBeginStructure.decodeSerializableElement( serialDescriptor, 6, kSerializerArr[6], genres);
									iDecodeElementIndex |= 64;
									break;
								case 7:
									rating = (Rating) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 7, Rating.$serializer.INSTANCE, rating);
									iDecodeElementIndex |= 128;
									break;
								case 8:
									years = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 8, StringSerializer.INSTANCE, years);
									iDecodeElementIndex |= 256;
									break;
								case 9:
									ageLimit = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 9, StringSerializer.INSTANCE, ageLimit);
									iDecodeElementIndex |= 512;
									break;
								// contentId uses the non-nullable string decoder, matching its
								// non-null field type.
								case 10:
									contentId = compositeDecoderBeginStructure.decodeStringElement( serialDescriptor, 10);
									iDecodeElementIndex |= 1024;
									break;
								case 11:
									type = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 11, StringSerializer.INSTANCE, type);
									iDecodeElementIndex |= 2048;
									break;
								case 12:
									position = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 12, LongSerializer.INSTANCE, position);
									iDecodeElementIndex |= 4096;
									break;
								case 13:
									duration = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement( serialDescriptor, 13, LongSerializer.INSTANCE, duration);
									iDecodeElementIndex |= 8192;
									break;
								default:
									throw new UnknownFieldException( iDecodeElementIndex2);
							}
						}
					}
					compositeDecoderBeginStructure.endStructure( serialDescriptor);
					// Clear bits get their defaults in the mask constructor.
					return new Details(iDecodeElementIndex, title, subtitle, description, background, backgrounds, category, genres, rating, years, ageLimit, contentId, type, position, duration);
				}
				/**
				 * Writes an element when defaults are requested or it differs from its default.
				 * The defaults are null for most fields, EmptyList for genres and an empty string
				 * for contentId.
				 */
				public void serialize(Encoder encoder, Details value) {
					Intrinsics.checkNotNullParameter( encoder, "encoder" );
					Intrinsics.checkNotNullParameter( value, "value" );
					SerialDescriptor serialDescriptor = getDescriptor();
					CompositeEncoder output = encoder.beginStructure( serialDescriptor );
					if ( output.shouldEncodeElementDefault( serialDescriptor, 0 ) || value.title != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 0, StringSerializer.INSTANCE, value.title );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 1 ) || value.subtitle != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 1, StringSerializer.INSTANCE, value.subtitle );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 2 ) || value.description != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 2, StringSerializer.INSTANCE, value.description );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 3 ) || value.background != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 3, StringSerializer.INSTANCE, value.background );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 4 ) || value.backgrounds != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 4, Background.$serializer.INSTANCE, value.backgrounds );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 5 ) || value.category != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 5, StringSerializer.INSTANCE, value.category );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 6 ) || !Intrinsics.areEqual( value.genres, EmptyList.INSTANCE ) ) {
						output.encodeSerializableElement( serialDescriptor, 6, Details.serializers[6], value.genres );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 7 ) || value.rating != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 7, Rating.$serializer.INSTANCE, value.rating );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 8 ) || value.years != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 8, StringSerializer.INSTANCE, value.years );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 9 ) || value.ageLimit != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 9, StringSerializer.INSTANCE, value.ageLimit );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 10 ) || !Intrinsics.areEqual( value.contentId, "" ) ) {
						output.encodeStringElement( serialDescriptor, 10, value.contentId );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 11 ) || value.type != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 11, StringSerializer.INSTANCE, value.type );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 12 ) || value.positionSeconds != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 12, LongSerializer.INSTANCE, value.positionSeconds );
					}
					if ( output.shouldEncodeElementDefault( serialDescriptor, 13 ) || value.durationSeconds != null ) {
						output.encodeNullableSerializableElement( serialDescriptor, 13, LongSerializer.INSTANCE, value.durationSeconds );
					}
					output.endStructure( serialDescriptor );
				}
				@Override
				public SerialDescriptor getDescriptor() {
					return descriptor;
				}
				@Override
				public KSerializer[] typeParametersSerializers() {
					return EmptySerializers.EMPTY;
				}
				private $serializer() {}
			}

			/**
			 * Slot 6 holds the list-of-strings serializer for genres; the other slots are null
			 * because those serializers are supplied inline.
			 */
			public static final KSerializer[] serializers = {null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null};

			/**
			 * Mask constructor: bit 1 << k keeps argument k, otherwise the default is stored. Mask
			 * 0 yields the same state as the no-argument constructor.
			 */
			public Details(int i, String str, String str2, String str3, String str4, Background background, String str5, List list, Rating rating, String str6, String str7, String str8, String str9, Long l, Long l2) {
				if ((i & 1) == 0) {
					this.title = null;
				} else {
					this.title = str;
				}
				if ((i & 2) == 0) {
					this.subtitle = null;
				} else {
					this.subtitle = str2;
				}
				if ((i & 4) == 0) {
					this.description = null;
				} else {
					this.description = str3;
				}
				if ((i & 8) == 0) {
					this.background = null;
				} else {
					this.background = str4;
				}
				if ((i & 16) == 0) {
					this.backgrounds = null;
				} else {
					this.backgrounds = background;
				}
				if ((i & 32) == 0) {
					this.category = null;
				} else {
					this.category = str5;
				}
				// genres defaults to the shared EmptyList, which the serializer compares against
				// before writing the key.
				if ((i & 64) == 0) {
					this.genres = EmptyList.INSTANCE;
				} else {
					this.genres = list;
				}
				if ((i & 128) == 0) {
					this.rating = null;
				} else {
					this.rating = rating;
				}
				if ((i & 256) == 0) {
					this.years = null;
				} else {
					this.years = str6;
				}
				if ((i & 512) == 0) {
					this.ageLimit = null;
				} else {
					this.ageLimit = str7;
				}
				if ((i & 1024) == 0) {
					this.contentId = "";
				} else {
					this.contentId = str8;
				}
				if ((i & 2048) == 0) {
					this.type = null;
				} else {
					this.type = str9;
				}
				if ((i & 4096) == 0) {
					this.positionSeconds = null;
				} else {
					this.positionSeconds = l;
				}
				if ((i & 8192) == 0) {
					this.durationSeconds = null;
				} else {
					this.durationSeconds = l2;
				}
			}

			/**
			 * Empty Details with every nullable field null, genres set to EmptyList and contentId
			 * empty. Item uses it as its default and as the comparison value when writing details.
			 */
			public Details() {
				List categories = EmptyList.INSTANCE;
				this.title = null;
				this.subtitle = null;
				this.description = null;
				this.background = null;
				this.backgrounds = null;
				this.category = null;
				this.genres = categories;
				this.rating = null;
				this.years = null;
				this.ageLimit = null;
				this.contentId = "";
				this.type = null;
				this.positionSeconds = null;
				this.durationSeconds = null;
			}

			/**
			 * Compares all fourteen fields in declaration order.
			 */
			@Override
			public final boolean equals(Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof Details)) {
					return false;
				}
				Details details = (Details) obj;
				return Intrinsics.areEqual( this.title, details.title) && Intrinsics.areEqual(this.subtitle, details.subtitle) && Intrinsics.areEqual(this.description, details.description) && Intrinsics.areEqual(this.background, details.background) && Intrinsics.areEqual(this.backgrounds, details.backgrounds) && Intrinsics.areEqual(this.category, details.category) && Intrinsics.areEqual(this.genres, details.genres) && Intrinsics.areEqual(this.rating, details.rating) && Intrinsics.areEqual(this.years, details.years) && Intrinsics.areEqual(this.ageLimit, details.ageLimit) && Intrinsics.areEqual(this.contentId, details.contentId) && Intrinsics.areEqual(this.type, details.type) && Intrinsics.areEqual(this.positionSeconds, details.positionSeconds) && Intrinsics.areEqual(this.durationSeconds, details.durationSeconds);
			}
			/**
			 * Folds the fourteen fields in the same order with multiplier 31, counting null as 0
			 * and using helper calls for genres and contentId.
			 */
			@Override
			public final int hashCode() {
				String str = this.title;
				int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
				String str2 = this.subtitle;
				int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
				String str3 = this.description;
				int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
				String str4 = this.background;
				int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
				Background background = this.backgrounds;
				int iHashCode5 = (iHashCode4 + (background == null ? 0 : background.hashCode())) * 31;
				String str5 = this.category;
				int iHashListWith = InteropUtils.hashListWith(this.genres, (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31, 31);
				Rating rating = this.rating;
				int iHashCode6 = (iHashListWith + (rating == null ? 0 : rating.hashCode())) * 31;
				String str6 = this.years;
				int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
				String str7 = this.ageLimit;
				int iD = StringFormatter.hashStringWith(this.contentId, (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31, 31);
				String str8 = this.type;
				int iHashCode8 = (iD + (str8 == null ? 0 : str8.hashCode())) * 31;
				Long l = this.positionSeconds;
				int iHashCode9 = (iHashCode8 + (l == null ? 0 : l.hashCode())) * 31;
				Long l2 = this.durationSeconds;
				return iHashCode9 + (l2 != null ? l2.hashCode() : 0);
			}
			/**
			 * Lists every field by name, printing absent values as null.
			 */
			@Override
			public final String toString() {
				return "Details(title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", background=" + this.background + ", backgrounds=" + this.backgrounds + ", category=" + this.category + ", genres=" + this.genres + ", rating=" + this.rating + ", years=" + this.years + ", ageLimit=" + this.ageLimit + ", contentId=" + this.contentId + ", type=" + this.type + ", positionSeconds=" + this.positionSeconds + ", durationSeconds=" + this.durationSeconds + ")";
			}
		}

		/**
		 * Compares id, source, title, logo, details and links, so two items differ if any nested
		 * Details field differs.
		 */
		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Item)) {
				return false;
			}
			Item item = (Item) obj;
			return Intrinsics.areEqual( this.id, item.id) && Intrinsics.areEqual(this.source, item.source) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.logo, item.logo) && Intrinsics.areEqual( this.details, item.details) && Intrinsics.areEqual( this.links, item.links);
		}
		/**
		 * Combines the same six fields with multiplier 31; a null title, logo or links counts as
		 * 0.
		 */
		@Override
		public final int hashCode() {
			int hashCodeD = StringFormatter.hashStringWith(this.source, this.id.hashCode() * 31, 31);
			String str = this.title;
			int iHashCode = (hashCodeD + (str == null ? 0 : str.hashCode())) * 31;
			String str2 = this.logo;
			int iHashCode2 = (this.details.hashCode() + (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31) * 31;
			Links links = this.links;
			return iHashCode2 + (links != null ? links.hashCode() : 0);
		}
		@Override
		public final String toString() {
			return "Item(id=" + this.id + ", source=" + this.source + ", title=" + this.title + ", logo=" + this.logo + ", details=" + this.details + ", links=" + this.links + ")";
		}

		/**
		 * Defaults to an empty string; toBlock uses it as the BlockItem id only when source is
		 * channels.
		 */
		public final String id;
		/**
		 * Defaults to an empty string. The value channels selects item.id in toBlock, and the
		 * source is passed through to BlockItem.
		 */
		public final String source;

		/**
		 * Null when absent; toBlock substitutes an empty string.
		 */
		public final String title;
		/**
		 * Null when absent; toBlock substitutes an empty string.
		 */
		public final String logo;
		/**
		 * Null when _links is absent, in which case toBlock uses empty paths for all three links.
		 */
		public final Links links;
	}
}
