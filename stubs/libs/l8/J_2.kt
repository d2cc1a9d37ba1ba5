// Stand-in: the shortened kotlin package's (l8) name for kotlin.Unit.
package l8

typealias J_2 = Unit
