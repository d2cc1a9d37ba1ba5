// Stand-in: a marker annotation of the shortened kotlin package (l8) that the code puts on
// classes, properties and functions; it carries no behaviour.
package l8

annotation class e_2
