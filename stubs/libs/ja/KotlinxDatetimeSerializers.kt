// Stand-in: the code names kotlinx-datetime's ISO-8601 Instant serializer as ja.g_2.
package ja

typealias g_2 = kotlinx.datetime.serializers.InstantIso8601Serializer
