// Stand-in: the app's backend. A small HTTP server (JDK HttpServer) on a loopback port serving the
// endpoints of network/Api.kt and network/NewApiImpl.kt with the JSON shapes of the app's models.
// State is kept in memory; weather, pollen, drugs, quizzes and the like come from backend-data.json.
// Run alone: see README.md, "Backend stand-in".
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import se.selnedor.asthmatuner.model.models.ReferenceValueMethodIds
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

class BackendStandIn(port: Int = 0) {

    /** One patient account: the login and the patient it owns. */
    class Account(
        val userId: String,
        val uniqueIdentifier: String,
        val country: String,
        var password: String,
        val patient: JsonObject,
    ) {
        var smsCode: String? = null
        var termsVersion: Float? = null
        var termsTimestamp: String? = null
        val relations = JsonArray()
        val invites = JsonArray()
        val clinicInvites = JsonArray()
        val following = JsonArray()
    }

    private class Session(val account: Account, val expires: Instant)

    private class Request(
        val method: String,
        val params: Map<String, String>,
        val query: Map<String, String>,
        val body: JsonElement,
        val account: Account?,
    ) {
        val obj: JsonObject get() = body.asJsonObject
        fun str(name: String): String? = obj.get(name)?.takeUnless { it.isJsonNull }?.asString
    }

    private class Reply(val status: Int, val body: JsonElement?)

    private class HttpError(val status: Int, message: String, val fieldErrors: List<Pair<String, String>> = emptyList()) :
        RuntimeException(message)

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val auth: Boolean, val handle: (Request) -> Reply)

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val data: JsonObject = javaClass.getResourceAsStream("/backend/backend-data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val random = SecureRandom()
    private val ids = AtomicLong(1000)

    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Session>()
    /** Each refresh token's account and the login type of the login it came from. */
    private val refreshTokens = mutableMapOf<String, Pair<Account, String>>()
    private val signicatCodes = mutableMapOf<String, Account>()
    private val bankIdOrders = mutableMapOf<String, Account?>()
    private val spirometrySessions = mutableMapOf<String, MutableList<JsonObject>>()
    private val lungFunctions = mutableMapOf<String, MutableList<JsonObject>>()
    private val exertionTests = mutableMapOf<String, MutableList<JsonObject>>()
    private val notifications = mutableMapOf<String, MutableList<JsonObject>>()
    private val copdChecks = mutableMapOf<String, MutableList<JsonObject>>()
    private val masteries = mutableMapOf<String, JsonObject>()
    private val quizzes = mutableMapOf<Long, JsonObject>()
    private val inhalationSessions = mutableMapOf<Long, MutableList<JsonObject>>()
    private val rewards = mutableMapOf<String, JsonArray>()
    private var treesPlanted = 0
    /** Everything received that only needs keeping: emails, triggers, questionnaires, device tokens... */
    val received = mutableListOf<Pair<String, JsonElement>>()
    /** The paths answered so far, in order: what a test waits on before it changes an account. */
    val answered = CopyOnWriteArrayList<String>()
    /** How long an access token lives: two weeks, as the app refreshes a token only within a day of its expiry. */
    var tokenLifetimeSeconds: Long = 14 * 24 * 3600

    private val routes = mutableListOf<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base address to give the app (the NetworkModule's base URL setting). */
    val url: String get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}/"

    init {
        // The README's account: a patient who has done the onboarding and accepted the latest terms,
        // so a login lands on the dashboard.
        addAccount("199001012385", "SWEDEN", "asthma123", "Alex Andersson", "1990-01-01T00:00:00Z").apply {
            patient.addProperty("hasCompletedOnboarding", true)
            termsVersion = TERMS_VERSION
        }
        table()
        server.createContext("/") { exchange -> serve(exchange) }
        // The streak's tree and the reward's picture, placeholders under the stand-in's own address: an animation the
        // app ships (its bytes, read where the app keeps it; the server runs from the project's root) and a plain green square.
        server.createContext("/${data["rewardAnimationUrl"].asString}") { it.sendFile("application/json", File("src/main/res/raw/green_particles.json").readBytes()) }
        server.createContext("/$REWARD_IMAGE") { it.sendFile("image/png", rewardImage) }
    }

    private val rewardImage: ByteArray by lazy {
        val square = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 64, 64, IntArray(64 * 64) { 0x388e3c }, 0, 64) }
        ByteArrayOutputStream().also { ImageIO.write(square, "png", it) }.toByteArray()
    }

    private fun HttpExchange.sendFile(type: String, bytes: ByteArray) {
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    fun start(): BackendStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    /** The SMS code last sent to the holder of [uniqueIdentifier]: the SMS a real server sends. */
    fun smsCodeSentTo(uniqueIdentifier: String): String? = account(uniqueIdentifier)?.smsCode

    /** The weather station of backend-data.json named [name], whose current weather a test may change, as the weather changes. */
    fun weatherStation(name: String): JsonObject =
        data["weatherStations"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == name }

    /** The account whose BankID signs each order (the README's), as if its owner confirmed on their phone. */
    val bankIdAccount: Account get() = accounts.first()

    /** Makes every access token given out so far expire now, as time passing would. */
    fun expireAccessTokens() {
        sessions.replaceAll { _, s -> Session(s.account, Instant.now().minusSeconds(1)) }
    }

    fun addAccount(uniqueIdentifier: String, country: String, password: String, name: String, dateOfBirth: String): Account {
        val patientId = UUID.randomUUID().toString()
        val profile = obj(
            "country" to country, "id" to UUID.randomUUID().toString(), "name" to name, "email" to null,
            "phoneNumber" to null, "feV1_PB" to null, "height" to null, "weight" to null, "gender" to null,
            "patientId" to patientId, "ethnicity" to null, "allergies" to JsonArray(), "dateOfBirth" to dateOfBirth,
            "referenceValues" to JsonArray(),
        )
        val patient = obj(
            "id" to patientId, "uniqueIdentifier" to uniqueIdentifier, "currentProfile" to profile,
            "diagnosisModeActive" to false, "treatmentModeActive" to true, "actionPlanModeActive" to false,
            "fullZalsarenModeActive" to true, "reversibilityTestModeActive" to false, "copdModeActive" to false,
            "featurePermissions" to JsonArray().apply {
                listOf("TREATMENT", "DIAGNOSIS", "ZALSAREN", "EXERTION_TEST", "ACTION_PLAN", "MEDICATIONS_MASTERY", "COPD").forEach { add(it) }
            },
            "hasCompletedOnboarding" to false, "unreadNotifications" to JsonArray(),
        )
        val account = Account(UUID.randomUUID().toString(), uniqueIdentifier, country, password, patient)
        accounts += account
        notify(patientId, "Welcome", "Your account is ready.")
        return account
    }

    // ---- the handler table ----------------------------------------------------------------------

    private fun table() {
        // Account and login
        post("api/account/loginsms", auth = false) { r ->
            val account = account(r.str("uniqueIdentifier"))
            if (account == null || account.password.isEmpty() || account.password != r.str("password") || account.country != r.str("country")) {
                throw HttpError(400, "Wrong personal identity number or password", listOf("password" to "Wrong personal identity number or password"))
            }
            account.smsCode = (100000 + random.nextInt(900000)).toString()
            println("Backend stand-in: SMS code ${account.smsCode} sent to ${account.uniqueIdentifier}")
            ok()
        }
        post("api/account/loginsmsverification", auth = false) { r ->
            val account = account(r.str("uniqueIdentifier"))
            if (account?.smsCode == null || account.smsCode != r.str("code")) {
                throw HttpError(400, "Wrong verification code", listOf("code" to "Wrong verification code"))
            }
            account.smsCode = null
            ok(token(account, "Sms"))
        }
        get("api/account/signicatauthenticationurl", auth = false) { r ->
            val account = account(r.query["nationalId"]) ?: throw HttpError(404, "Unknown national id")
            val code = UUID.randomUUID().toString()
            signicatCodes[code] = account
            // The address points back at this server and already carries the code, so no Signicat
            // login page is shown. A caller takes the code straight from the URL and trades it at
            // LoginWithSignicatCode. With Signicat, the code comes back on the redirect only after
            // the user has authenticated.
            ok(JsonPrimitive("${url}signicat/authorize?state=${r.query["state"]}&code=$code"))
        }
        get("api/account/LoginWithSignicatCode", auth = false) { r ->
            val account = signicatCodes.remove(r.query["code"]) ?: throw HttpError(400, "Unknown code")
            ok(token(account, "Signicat"))
        }
        post("api/account/refreshtoken", auth = false) { r ->
            // A refresh token stays good until logout (its expiry is a month off): each of the app's
            // view models refreshes with it as it starts.
            val (account, loginType) = refreshTokens[r.str("refresh_token")] ?: throw HttpError(401, "Unknown refresh token")
            ok(token(account, loginType))
        }
        post("api/account/RegisterWithCode", auth = false) { r ->
            val id = r.str("uniqueIdentifier") ?: throw HttpError(400, "uniqueIdentifier missing")
            if (account(id) != null) throw HttpError(400, "Already registered", listOf("uniqueIdentifier" to "Already registered"))
            if (r.str("invitationCode").isNullOrEmpty()) throw HttpError(400, "Invitation code missing", listOf("invitationCode" to "Required"))
            checkPasswords(r.str("newPassword"), r.str("confirmPassword"))
            // The request names no country: codes sign up Danish (a 10-digit personal number), Icelandic (an
            // e-mail address under .is) and US (any other e-mail address) users.
            val country = if (id.matches(Regex("\\d{10}"))) "DENMARK" else if (id.lowercase().endsWith(".is")) "ICELAND" else "USA"
            val account = addAccount(id, country, r.str("newPassword")!!, r.str("name") ?: "", (r.str("dateOfBirth") ?: "2000-01-01") .take(10) + "T00:00:00Z")
            ok(token(account, "Password"))
        }
        post("api/Account/changePassword") { r ->
            val account = r.account!!
            if (r.str("oldPassword") != account.password) throw HttpError(400, "Wrong password", listOf("oldPassword" to "Wrong password"))
            checkPasswords(r.str("newPassword"), r.str("confirmPassword"))
            account.password = r.str("newPassword")!!
            ok(token(account, "Password"))
        }
        post("api/account/requestverificationcode") { r ->
            r.account!!.smsCode = (100000 + random.nextInt(900000)).toString()
            received += "verification code to ${r.str("phoneNumber")}" to r.body
            ok()
        }
        post("api/Account/setPassword") { r ->
            checkPasswords(r.str("newPassword"), r.str("confirmPassword"))
            r.account!!.password = r.str("newPassword")!!
            ok()
        }
        route("DELETE", "api/account/logout") { r ->
            refreshTokens.remove(r.str("refreshToken"))
            sessions.entries.removeIf { it.value.account == r.account }
            ok()
        }
        post("api/account/registerrelative") { r ->
            r.account!!.relations.add(obj("id" to UUID.randomUUID().toString(), "name" to r.str("name"), "treatmentModeActive" to true,
                "diagnosisModeActive" to false, "actionPlanModeActive" to false))
            ok()
        }
        get("api/account/bankid/samedevice", auth = false) { ok(bankIdOrder(withQr = false)) }
        get("api/account/bankid/otherdevice", auth = false) { ok(bankIdOrder(withQr = true)) }
        // Unlike BankID, where collecting an order stays pending until the user signs in the
        // BankID app, this returns tokens at once. They belong to the account stored with the
        // order, which bankIdOrder always takes as the first account. The order is removed here,
        // so collecting it a second time gives 400.
        post("api/account/bankid/samedevice", auth = false) { r -> ok(token(bankIdAccount(r), "BankId")) }
        // Collecting an other-device order likewise never reports a pending order or a refreshed
        // QR code. showQrCode is false and the user token comes in the first answer.
        post("api/account/bankid/otherdevice", auth = false) { r ->
            val order = r.str("orderRef")
            ok(obj("orderRef" to order, "showQrCode" to false, "qrCodeData" to null, "userToken" to token(bankIdAccount(r), "BankId")))
        }
        post("api/account/bankid/cancel", auth = false) { r ->
            bankIdOrders.remove(r.str("orderRef")) ?: throw HttpError(404, "Unknown order")
            ok()
        }

        // User and patient
        get("api/ver1/users/current") { r -> ok(user(r.account!!)) }
        get("api/ver1/patients/{patientId}") { r -> ok(patient(r)) }
        get("api/ver1/patients/{patientId}/data") { r -> ok(trend(patient(r), r)) }
        get("api/ver1/profiles/avatars") { ok(data["avatars"]) }
        put("api/ver1/patients/{patientId}/profiles") { r ->
            val profile = patient(r)["currentProfile"].asJsonObject
            // A changed phone number is taken with the code sent to it only.
            if (r.str("phoneNumber") != null && r.obj["phoneNumber"] != profile["phoneNumber"] && (r.account!!.smsCode == null || r.str("verificationCode") != r.account!!.smsCode))
                throw HttpError(400, "Wrong verification code", listOf("verificationCode" to "Wrong verification code"))
            r.obj.entrySet().filter { !it.value.isJsonNull && it.key !in setOf("verificationCode", "avatarId", "allergies") }
                .forEach { profile.add(it.key, it.value) }
            r.obj["avatarId"]?.takeUnless { it.isJsonNull }?.let { id ->
                profile.add("avatar", data["avatars"].asJsonArray.firstOrNull { it.asJsonObject["id"] == id })
            }
            r.obj["allergies"]?.takeUnless { it.isJsonNull }?.let { chosen ->
                val wanted = chosen.asJsonArray.map { it.asJsonObject["id"] }
                profile.add("allergies", JsonArray().apply { data["allergies"].asJsonArray.filter { it.asJsonObject["id"] in wanted }.forEach { add(it) } })
            }
            quanjer(profile)?.let { profile.add("referenceValues", JsonArray().apply { add(it) }) }
            ok(profile)
        }
        put("api/ver1/patients/completeonboarding") { r -> r.account!!.patient.addProperty("hasCompletedOnboarding", true); ok() }
        put("api/ver1/patients/{patientId}/usermode") { r -> setModes(patient(r), r.obj); ok() }
        put("api/ver1/patients/{patientId}/tools") { r -> setModes(patient(r), r.obj); ok() }
        route("PATCH", "api/ver1/questionnaires/{questionnaireId}") { r -> received += "questionnaire ${r.params["questionnaireId"]}" to r.body; ok() }
        get("api/ver1/terms/latest", auth = false) { ok(obj("latestVersion" to TERMS_VERSION)) }
        put("api/ver1/patients/{patientId}/terms/latest") { r ->
            patient(r)
            r.account!!.termsVersion = r.obj["approveTermsConditionsVersion"].asFloat
            r.account.termsTimestamp = Instant.now().toString()
            ok()
        }

        // Symptoms, results, triggers, allergies
        post("api/ver1/patients/{patientId}/symptoms") { r ->
            val symptom = r.obj.deepCopy().apply { remove("patientId"); remove("location") }
            patient(r).add("currentSymptoms", symptom)
            diagnose(patient(r))
            ok(symptom)
        }
        post("api/ver1/patients/{patientId}/obtarix") { r ->
            val result = r.obj.deepCopy().apply { addProperty("id", UUID.randomUUID().toString()) }
            patient(r).add("currentObtaRix", result)
            diagnose(patient(r))
            ok(result)
        }
        post("api/ver1/triggers") { r -> received += "triggers" to r.body; ok() }
        get("api/ver1/Allergies") { ok(data["allergies"]) }

        // Weather and pollen
        get("api/ver1/weather/currentweather/location") { r ->
            val station = nearest("weatherStations", r)
            ok(obj("symbol" to station["symbol"], "temperature" to station["temperature"], "humidity" to station["humidity"]))
        }
        get("api/ver1/weather/weatherforecast/location") { r ->
            ok(JsonArray().apply {
                nearest("weatherStations", r)["forecast"].asJsonArray.forEach { f ->
                    val day = f.asJsonObject
                    add(obj("forecastTime" to LocalDate.now().plusDays(day["day"].asLong).atTime(12, 0).toString(), "symbol" to day["symbol"],
                        "temperatureMin" to day["temperatureMin"], "temperatureMax" to day["temperatureMax"]))
                }
            })
        }
        get("api/ver1/weather/pollenforecast/location") { r -> ok(pollen(nearest("pollenStations", r))) }
        get("api/ver1/weather/pollenforecast/{measurementStationId}") { r ->
            val station = data["pollenStations"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["measurementStationId"].asString == r.params["measurementStationId"] } ?: throw HttpError(404, "Unknown station")
            ok(pollen(station))
        }

        // Full spirometry
        post("api/ver1/fullspirometries") { r ->
            val posted = r.obj.deepCopy()
            val tests = posted.remove("tests")?.asJsonArray ?: throw HttpError(400, "tests missing", listOf("tests" to "Required"))
            // A test posted with an existing session's id joins that session (a second blow, a retry's new blow).
            val sessions = spirometrySessions.getOrPut(r.account!!.patientId) { mutableListOf() }
            val session = sessions.firstOrNull { it["testSessionId"].asString == r.str("testSessionId") } ?: posted.apply {
                addProperty("testSessionId", r.str("testSessionId") ?: UUID.randomUUID().toString())
                add("spirometries", JsonArray())
                // The reference values of the profile as it is when the session starts.
                add("referenceValues", r.account.patient["currentProfile"].asJsonObject["referenceValues"].deepCopy())
                val isRev = remove("isReversibilityTest")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
                if (isRev) add("reversibility", obj("isCompleted" to false))
                remove("location")
                sessions.add(this)
                r.account.patient.add("currentZalsarenSession", obj(
                    "id" to this["testSessionId"], "timestamp_Local" to this["timestamp_Local"], "isReversibilityTest" to isRev, "isCompleted" to !isRev))
            }
            tests.forEach { t -> t.asJsonObject.let { if (it["id"]?.isJsonNull != false) it.addProperty("id", UUID.randomUUID().toString()) } }
            // Each test is stamped with its session's time.
            tests.forEach { t -> t.asJsonObject.let { if (it["timestamp_Local"]?.isJsonNull != false) it.add("timestamp_Local", session["timestamp_Local"]) } }
            session["spirometries"].asJsonArray.addAll(tests)
            rank(session, r.account)
            ok(session)
        }
        get("api/ver1/patients/{patientId}/fullspirometries/paginated") { r ->
            patient(r)
            val all = spirometrySessions[r.params["patientId"]].orEmpty().sortedBy { it["timestamp_Local"].asString }
                .let { if (r.query["ascending"] == "true") it else it.reversed() }
            ok(page(all, r, "api/ver1/patients/${r.params["patientId"]}/fullspirometries/paginated"))
        }
        put("api/ver1/fullspirometries/{zalsarenId}") { r ->
            val session = spirometrySessions[r.account!!.patientId].orEmpty()
                .firstOrNull { s -> s["spirometries"].asJsonArray.any { it.asJsonObject["id"].asString == r.params["zalsarenId"] } }
                ?: throw HttpError(404, "Unknown spirometry")
            val tests = session["spirometries"].asJsonArray
            val index = tests.indexOfFirst { it.asJsonObject["id"].asString == r.params["zalsarenId"] }
            tests.set(index, r.obj.deepCopy().apply {
                addProperty("id", r.params["zalsarenId"])
                if (this["timestamp_Local"]?.isJsonNull != false) add("timestamp_Local", session["timestamp_Local"])
            })
            rank(session, r.account)
            ok(session)
        }
        route("PATCH", "api/ver1/fullspirometries/sessions/{sessionId}") { r ->
            val session = spirometrySessions[r.account!!.patientId].orEmpty().firstOrNull { it["testSessionId"].asString == r.params["sessionId"] }
                ?: throw HttpError(404, "Unknown session")
            val current = r.account.patient["currentZalsarenSession"]?.takeIf { it.isJsonObject }?.asJsonObject
            r.obj.entrySet().filter { !it.value.isJsonNull }.forEach { (key, value) ->
                session.add(key, value)
                if (current?.get("id")?.asString == r.params["sessionId"]) current?.add(key, value)
                (session["reversibility"] as? JsonObject)?.add(key, value) // its medication time, its end
            }
            ok(session)
        }
        post("api/ver1/fullspirometries/partner") { r -> received += "partner push" to r.body; ok() }

        // Diagnosis
        post("api/ver1/diagnosisperiods") { r ->
            val testsPerDay = r.obj["testsPerDay"]?.asInt ?: 2
            val days = r.obj["daysInPeriod"]?.asInt ?: 14
            val start = Instant.now()
            r.account!!.patient.add("currentDiagnosisPeriod", obj(
                "id" to UUID.randomUUID().toString(), "completedTestsToday" to 0, "testsPerDay" to testsPerDay, "daysInPeriod" to days,
                "completedDays" to 0, "startDate" to start.toString(), "endDate" to start.plus(days.toLong(), ChronoUnit.DAYS).toString(),
                "isPreviousTestDayCompleted" to false,
            ))
            r.account.patient.addProperty("diagnosisModeActive", true)
            ok()
        }
        post("api/ver1/spirotuner/lungfunctions") { r ->
            if (r.obj["timestamp_Local"]?.isJsonNull != false) throw HttpError(400, "timestamp_Local missing", listOf("timestamp_Local" to "Required"))
            lungFunctions.getOrPut(r.account!!.patientId) { mutableListOf() }.add(r.obj.deepCopy().apply {
                addProperty("id", ids.incrementAndGet())
                // The server keeps each measurement's best PEF of its three blows.
                addProperty("bestPEF", listOf("peF_1", "peF_2", "peF_3").maxOf { get(it)?.asFloat ?: 0f })
            })
            // Each measurement counts as one of the evaluation period's tests today.
            (r.account.patient["currentDiagnosisPeriod"] as? JsonObject)?.let { it.addProperty("completedTestsToday", it["completedTestsToday"].asInt + 1) }
            ok()
        }
        put("api/ver1/spirotuner/lungfunctions") { r ->
            r.body.asJsonArray.forEach { c ->
                val comment = c.asJsonObject
                lungFunctions[r.account!!.patientId].orEmpty().firstOrNull { it["id"].asLong == comment["id"].asLong }
                    ?.add("comment", comment["comment"]) ?: throw HttpError(404, "Unknown measurement ${comment["id"]}")
            }
            ok()
        }
        get("api/ver1/spirotuner/patients/{patientId}/lungfunctions") { r ->
            patient(r)
            val byWeek = lungFunctions[r.params["patientId"]].orEmpty()
                .groupBy { LocalDateTime.parse(it["timestamp_Local"].asString.removeSuffix("Z")).toLocalDate() }
                .toSortedMap().entries.groupBy { it.key.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) }
            ok(JsonArray().apply {
                byWeek.forEach { (week, days) ->
                    add(obj("week" to week, "days" to JsonArray().apply {
                        days.forEach { (date, measurements) ->
                            add(obj("day" to date.dayOfWeek.toString(), "date" to date.atStartOfDay().toString(),
                                "measurements" to JsonArray().apply { measurements.forEach { add(it) } }))
                        }
                    }))
                }
            })
        }

        // Exertion tests
        post("api/ver1/exertiontests") { r ->
            val test = r.obj.deepCopy()
            exertionTests.getOrPut(r.account!!.patientId) { mutableListOf() }.add(test)
            ok(test)
        }
        get("api/ver1/patients/{patientId}/exertiontests") { r -> patient(r); ok(array(exertionTests[r.params["patientId"]].orEmpty())) }

        // Relatives and clinics
        post("api/ver1/invites/patients/{patientId}") { r ->
            patient(r)
            val invitee = account(r.str("inviteeNationalId")) ?: throw HttpError(404, "No user with that national id",
                listOf("inviteeNationalId" to "No user with that national id"))
            invitee.invites.add(obj("id" to ids.incrementAndGet(), "inviteToName" to name(invitee), "inviteFromName" to name(r.account!!),
                "fromUserId" to r.account.userId))
            ok()
        }
        put("api/ver1/invites/{inviteId}/accept") { r ->
            val invite = takeInvite(r)
            val from = accounts.first { it.userId == invite["fromUserId"].asString }
            r.account!!.following.add(obj("userId" to from.userId, "name" to name(from), "email" to null, "phoneNumber" to null, "avatar" to null))
            from.relations.add(obj("id" to r.account.patientId, "name" to name(r.account), "treatmentModeActive" to true,
                "diagnosisModeActive" to false, "actionPlanModeActive" to false))
            ok()
        }
        put("api/ver1/invites/{inviteId}/reject") { r -> takeInvite(r); ok() }
        get("api/ver1/users/current/following") { r -> ok(r.account!!.following) }
        // Following: the patients the user follows (relations, by patient id); followers: the users who follow the user's patient.
        route("DELETE", "api/ver1/users/current/following/{userId}") { r ->
            removeBy(r.account!!.relations, "id", r.params["userId"])
            accounts.filter { it.patientId == r.params["userId"] }.forEach { it.following.removeAll { f -> f.asJsonObject["userId"].asString == r.account.userId } }
            ok()
        }
        route("DELETE", "api/ver1/users/current/followers/{userId}") { r ->
            removeBy(r.account!!.following, "userId", r.params["userId"])
            accounts.filter { it.userId == r.params["userId"] }.forEach { it.relations.removeAll { p -> p.asJsonObject["id"].asString == r.account.patientId } }
            ok()
        }
        put("api/ver1/patients/{patientId}/clinicinvites/{inviteId}/accept") { r -> clinicInvite(r, accept = true); ok() }
        put("api/ver1/patients/{patientId}/clinicinvites/{inviteId}/reject") { r -> clinicInvite(r, accept = false); ok() }

        // Notifications
        post("api/ver1/notifications/settings") { r -> received += "device token" to r.body; ok() }
        post("api/ver1/notifications/sendNotification") { r ->
            val recipient = r.str("recipientPatientId") ?: throw HttpError(400, "recipientPatientId missing")
            notify(recipient, r.str("notificationType"), r.str("message"))
            ok()
        }
        get("api/ver1/patients/{patientId}/notifications") { r ->
            patient(r)
            ok(page(notifications[r.params["patientId"]].orEmpty().reversed(), r, "api/ver1/patients/${r.params["patientId"]}/notifications"))
        }
        put("api/ver1/patients/{patientId}/notifications") { r ->
            val patient = patient(r)
            val notification = notifications[r.params["patientId"]].orEmpty().firstOrNull { it["id"].asString == r.str("notificationId") }
                ?: throw HttpError(404, "Unknown notification")
            notification.addProperty("isRead", r.obj["isRead"]?.asBoolean ?: true)
            patient.add("unreadNotifications", array(notifications[r.params["patientId"]].orEmpty().filter { !it["isRead"].asBoolean }))
            ok(notification)
        }

        // Test streaks
        post("api/ver1/teststreaks") { r ->
            val streak = obj("id" to UUID.randomUUID().toString(), "animationUrl" to url + data["rewardAnimationUrl"].asString,
                "requiredProgress" to data["streakLength"], "currentProgress" to 0, "previousProgress" to 0, "streakCompleted" to false,
                "startDate" to Instant.now().toString(), "isRealTree" to true)
            r.account!!.patient.add("currentTestStreak", streak)
            ok(streak)
        }
        put("api/ver1/teststreaks") { r ->
            val streak = r.account!!.patient["currentTestStreak"]?.takeIf { it.isJsonObject } ?: throw HttpError(404, "No test streak")
            streak.asJsonObject.addProperty("streakCompleted", true)
            treesPlanted++
            val earned = rewards.getOrPut(r.account.patientId) { JsonArray() }
            val reward = obj("id" to UUID.randomUUID().toString(), "imageUrl" to url + REWARD_IMAGE, "endAnimationUrl" to url + data["rewardAnimationUrl"].asString,
                "isRealTree" to true, "amountEarned" to earned.size() + 1)
            earned.add(reward)
            ok(reward)
        }
        get("api/ver1/teststreaks/statistics", auth = false) { ok(obj("treesPlanted" to treesPlanted, "treePageUrl" to data["treePageUrl"])) }
        get("api/ver1/teststreaks/rewards") { r -> ok(rewards[r.account!!.patientId] ?: JsonArray()) }

        // Content and clinics
        get("api/ver1/video") { r ->
            val type = r.query["videoType"] ?: throw HttpError(400, "videoType missing")
            val videos = data["videos"].asJsonObject
            ok(obj("videoUrl" to "videos/${type.lowercase()}.mp4", "title" to type.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
                "placeholderUrl" to videos["placeholderUrl"], "duration" to videos["durationSeconds"]))
        }
        post("api/ver1/emails") { r -> received += "email" to r.body; ok() }
        post("api/ver1/suggestClinic", auth = false) { r -> received += "clinic suggestion" to r.body; ok() }
        get("api/ver1/clinics") { ok(data["clinics"]) }

        // Asthma action plan and COPD
        post("api/ver1/actionplans/symptoms") { r ->
            received += "aap symptoms" to r.body
            r.account!!.patient.add("currentSymptoms", obj("timestamp_Local" to r.obj["timestamp_Local"], "extra" to false,
                "day" to r.obj["day"], "night" to r.obj["night"], "activity" to r.obj["activity"]))
            diagnose(r.account.patient, r.obj["emergency"]?.asBoolean == true)
            ok(obj("timestamp_Local" to r.obj["timestamp_Local"], "emergency" to r.obj["emergency"], "day" to r.obj["day"],
                "night" to r.obj["night"], "activity" to r.obj["activity"]))
        }
        get("api/ver1/copd/treatmentchecks") { r -> ok(page(copdChecks[r.account!!.patientId].orEmpty(), r, "api/ver1/copd/treatmentchecks")) }
        post("api/ver1/copd/treatmentchecks/shoulddisplayhealthcaremodule") { r ->
            ok(obj("shouldDisplayHealthcareModule" to (copdLevel(r.account!!, r.obj) == "NOT_CONTROLLED_CONTACT_HEALTHCARE")))
        }
        post("api/ver1/copd/treatmentchecks") { r -> ok(saveCopdCheck(r.account!!, r.obj)) }

        // Medication mastery and inhaler technique
        get("api/ver1/drugs") { r ->
            ok(array(data["drugs"].asJsonArray.map { it.asJsonObject }.filter { r.query["showOnlyInhalation"] != "true" || it.has("taldaNixDrugInfo") }))
        }
        get("api/ver1/patients/{patientId}/medicationsmasteries") { r -> patient(r); ok(overview(mastery(r.params["patientId"]!!))) }
        put("api/ver1/medicationsmasteries/{masteryId}/drugs") { r ->
            val mastery = masteryById(r)
            val drugs = mastery["drugIds"].asJsonArray
            r.obj["drugIds"].asJsonArray.forEach { id ->
                if (drug(id.asString) == null) throw HttpError(400, "Unknown drug ${id.asString}", listOf("drugIds" to "Unknown drug"))
                if (id !in drugs) drugs.add(id)
            }
            ok(overview(mastery))
        }
        route("DELETE", "api/ver1/medicationsmasteries/{masteryId}/drugs/{drugId}") { r ->
            val mastery = masteryById(r)
            if (!mastery["drugIds"].asJsonArray.remove(JsonPrimitive(r.params["drugId"]))) throw HttpError(404, "Drug not selected")
            ok(overview(mastery))
        }
        put("api/ver1/medicationsmasteries/{masteryId}/preparation") { r ->
            val mastery = masteryById(r)
            mastery["prepared"].asJsonArray.add(r.obj["drugId"])
            ok(overview(mastery))
        }
        post("api/ver1/medicationsquizzes") { r ->
            val type = r.str("quizTypeBindingModel") ?: throw HttpError(400, "quizTypeBindingModel missing")
            val quiz = obj("id" to ids.incrementAndGet(), "quizTemplate" to quizTemplate(type), "answers" to JsonArray(), "patientId" to r.account!!.patientId)
            quizzes[quiz["id"].asLong] = quiz
            ok(quiz.deepCopy().apply { remove("patientId") })
        }
        post("api/ver1/medicationsquizzes/{quizId}/answers") { r ->
            val quiz = quizzes[r.params["quizId"]!!.toLong()]?.takeIf { it["patientId"].asString == r.account!!.patientId }
                ?: throw HttpError(404, "Unknown quiz")
            val number = r.obj["questionNumber"].asInt
            val question = data["quizQuestions"].asJsonArray.asList().getOrNull(number - 1)?.asJsonObject ?: throw HttpError(400, "No question $number")
            val answer = obj("patientQuizId" to quiz["id"], "questionNumber" to number, "answer" to r.obj["answer"],
                "isCorrect" to (question["correct"].asString == r.str("answer")))
            quiz["answers"].asJsonArray.add(answer)
            ok(answer)
        }
        get("api/ver1/medicationsmasteries/{masteryId}/inhalationsessions") { r -> ok(array(inhalationSessions[masteryById(r)["id"].asLong].orEmpty())) }
        route("DELETE", "api/ver1/medicationsmasteries/{masteryId}/inhalationsessions/{sessionId}") { r ->
            val list = inhalationSessions.getOrPut(masteryById(r)["id"].asLong) { mutableListOf() }
            if (!list.removeIf { it["id"].asString == r.params["sessionId"] }) throw HttpError(404, "Unknown session")
            ok(array(list))
        }
        post("api/ver1/medicationsmasteries/{masteryId}/inhalationattempts") { r ->
            val list = inhalationSessions.getOrPut(masteryById(r)["id"].asLong) { mutableListOf() }
            val drug = drug(r.str("drugId")) ?: throw HttpError(400, "Unknown drug", listOf("drugId" to "Unknown drug"))
            val sessionId = r.obj["taldaNixSessionId"]?.takeUnless { it.isJsonNull }?.asLong
            val session = if (sessionId == null) {
                obj("id" to ids.incrementAndGet(), "drug" to drug, "passedAttemptCount" to 0, "attemptCount" to 0,
                    "isSessionCompleted" to false, "timestamp_Local" to r.obj["timestamp_Local"]).also { list += it }
            } else {
                list.firstOrNull { it["id"].asLong == sessionId } ?: throw HttpError(404, "Unknown session")
            }
            session.addProperty("attemptCount", session["attemptCount"].asInt + 1)
            if (r.obj["isPassedAttempt"].asBoolean) session.addProperty("passedAttemptCount", session["passedAttemptCount"].asInt + 1)
            session.addProperty("isSessionCompleted", session["attemptCount"].asInt >= ATTEMPTS_PER_SESSION)
            ok(session)
        }
    }

    // ---- state helpers --------------------------------------------------------------------------

    private val Account.patientId: String get() = patient["id"].asString

    private fun account(uniqueIdentifier: String?) = accounts.firstOrNull { it.uniqueIdentifier == uniqueIdentifier }

    private fun name(account: Account) = account.patient["currentProfile"].asJsonObject["name"]?.takeUnless { it.isJsonNull }?.asString

    /** The patient in the path, if the caller may see it: their own or one they follow. */
    private fun patient(r: Request): JsonObject {
        val id = r.params["patientId"]
        val own = r.account!!
        if (own.patientId == id) return own.patient
        if (own.relations.any { it.asJsonObject["id"].asString == id } && accounts.any { it.patientId == id }) {
            return accounts.first { it.patientId == id }.patient
        }
        throw HttpError(404, "Unknown patient")
    }

    /**
     * The profile's Quanjer entry, from the ECSC 1993 equations for adults (Quanjer et al.): by sex, each value is
     * linear in height (m) and age (years; 25 for ages 18 to 25). FEV1, FVC and FEF25-75 in L, PEF in L/min (the
     * equations' L/s times 60), FEV1/FVC in percent (the equations' FEV1/VC). Null without a height, a man's or a
     * woman's gender and a birth date.
     */
    private fun quanjer(profile: JsonObject): JsonObject? {
        fun field(name: String) = profile[name]?.takeUnless { it.isJsonNull }
        val height = field("height")?.asDouble?.div(100) ?: return null
        val born = LocalDate.parse(field("dateOfBirth")?.asString?.take(10) ?: return null)
        val age = maxOf(25L, ChronoUnit.YEARS.between(born, LocalDate.now())).toDouble()
        // Height, age and constant coefficients of FEV1, FVC, PEF (L/s), FEV1/FVC (%) and FEF25-75.
        val c = when (field("gender")?.asString) {
            "MAN" -> listOf(4.30, -0.029, -2.49, 5.76, -0.026, -4.34, 6.14, -0.043, 0.15, 0.0, -0.18, 87.21, 1.94, -0.043, 2.70)
            "WOMAN" -> listOf(3.95, -0.025, -2.60, 4.43, -0.026, -2.89, 5.50, -0.030, -1.11, 0.0, -0.19, 89.10, 1.25, -0.034, 2.92)
            else -> return null
        }
        fun predicted(i: Int) = c[i] * height + c[i + 1] * age + c[i + 2]
        return obj("pef" to predicted(6) * 60, "fvc" to predicted(3), "fev1" to predicted(0), "fev6" to null, "fef2575" to predicted(12),
            "fev1FvcRatio" to predicted(9), "methodName" to "Quanjer", "methodId" to ReferenceValueMethodIds.Quanjer.id, "storeTimestamp" to Instant.now().toString())
    }

    private fun user(account: Account) = obj(
        "patient" to account.patient, "relations" to account.relations, "invites" to JsonArray().apply {
            account.invites.forEach { add(it.asJsonObject.deepCopy().apply { remove("fromUserId") }) }
        },
        "clinicInvites" to account.clinicInvites, "approvedTermsConditionsVersion" to account.termsVersion,
        "approvedTermsConditionsTimestamp" to account.termsTimestamp, "hasPassword" to account.password.isNotEmpty(),
        "approvedLatestTerms" to (account.termsVersion == TERMS_VERSION),
    )

    private fun token(account: Account, loginType: String): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val issued = Instant.now()
        val expires = issued.plusSeconds(tokenLifetimeSeconds)
        sessions[access] = Session(account, expires)
        refreshTokens[refresh] = account to loginType
        val names = (name(account) ?: "").split(" ", limit = 2)
        return obj(
            "userName" to account.uniqueIdentifier, "userId" to account.userId, "firstName" to names.first(), "lastName" to names.getOrNull(1),
            "access_token" to access, "token_type" to "bearer", "expires_in" to tokenLifetimeSeconds.toDouble(), "issued" to issued.toString(),
            "expires" to expires.toString(), "isRegistred" to true, "loginType" to loginType, "patientId" to account.patientId,
            "refresh_token" to refresh, "refresh_token_expires" to issued.plus(30, ChronoUnit.DAYS).toString(),
        )
    }

    private fun checkPasswords(password: String?, confirm: String?) {
        if (password.isNullOrEmpty() || password.length < 6) throw HttpError(400, "Password too short", listOf("newPassword" to "At least 6 characters"))
        if (password != confirm) throw HttpError(400, "Passwords differ", listOf("confirmPassword" to "Does not match"))
    }

    private fun bankIdOrder(withQr: Boolean): JsonObject {
        val order = UUID.randomUUID().toString()
        bankIdOrders[order] = bankIdAccount
        // BankID's QR data changes every second and is built from the order's QR start token, the
        // elapsed seconds and a code derived from the order's secret. Here it is the fixed text
        // "bankid." followed by the order reference. The auto-start token is a random UUID that no
        // BankID app knows.
        return if (withQr) obj("orderRef" to order, "qrCodeData" to "bankid.$order") else obj("orderRef" to order, "autoStartToken" to UUID.randomUUID().toString())
    }

    private fun bankIdAccount(r: Request) = bankIdOrders.remove(r.str("orderRef")) ?: throw HttpError(400, "Unknown order")

    private fun setModes(patient: JsonObject, modes: JsonObject) =
        modes.entrySet().filter { !it.value.isJsonNull }.forEach { patient.add(it.key, it.value) }

    private fun takeInvite(r: Request): JsonObject {
        val invites = r.account!!.invites
        val invite = invites.firstOrNull { it.asJsonObject["id"].asString == r.params["inviteId"] } ?: throw HttpError(404, "Unknown invite")
        invites.remove(invite)
        return invite.asJsonObject
    }

    private fun clinicInvite(r: Request, accept: Boolean) {
        val patient = patient(r)
        val invites = r.account!!.clinicInvites
        val invite = invites.firstOrNull { it.asJsonObject["id"].asString == r.params["inviteId"] } ?: throw HttpError(404, "Unknown clinic invite")
        invites.remove(invite)
        // The patient's clinic is the inviting one (the app reads a clinic by its id and name; it takes the invite's id).
        if (accept) patient.add("clinicInfo", obj("id" to invite.asJsonObject["id"], "name" to invite.asJsonObject["inviteFromClinicName"]))
    }

    private fun removeBy(array: JsonArray, key: String, value: String?) {
        if (!array.removeAll { it.asJsonObject[key].asString == value }) throw HttpError(404, "Unknown user")
    }

    private fun floats(check: JsonObject, name: String) =
        check[name]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asFloat }.orEmpty()

    /** The best FEV1 of a COPD check as a share (%) of the patient's baseline (FEV1 personal best), if both are there. */
    private fun copdPercentBaseline(account: Account, check: JsonObject): Int? {
        val best = floats(check, "fev1Values").maxOrNull() ?: return null
        val baseline = account.patient["currentProfile"].asJsonObject["feV1_PB"]?.takeUnless { it.isJsonNull }?.asFloat ?: return null
        return if (baseline > 0) Math.round(best / baseline * 100) else null
    }

    /**
     * The stand-in's reading of a COPD check: a flare-up (discoloured phlegm with fever or two more
     * symptoms, or FEV1 under 60 % of baseline) is not controlled, and asks for healthcare contact
     * unless the patient is already in contact; two symptoms or FEV1 under 80 % is partly controlled.
     */
    private fun copdLevel(account: Account, check: JsonObject): String {
        val symptoms = check["copdSymptoms"].asJsonObject
        val count = listOf("coldSymptoms", "increasedCough", "hardToBreathe", "sickOrFeverish", "discolouredPhlegm",
            "increasedPhlegm", "lessEffectOfInhaler").count { symptoms[it]?.asBoolean == true }
        val percent = copdPercentBaseline(account, check)
        val flareUp = symptoms["discolouredPhlegm"]?.asBoolean == true && (symptoms["sickOrFeverish"]?.asBoolean == true || count >= 3)
        return when {
            flareUp || percent != null && percent < 60 ->
                if (check["beenInContactWithHealthcare"]?.takeUnless { it.isJsonNull }?.asBoolean == true) "NOT_CONTROLLED_CONTINUE_TREATMENT"
                else "NOT_CONTROLLED_CONTACT_HEALTHCARE"
            count >= 2 || percent != null && percent < 80 -> "PARTIALLY_CONTROLLED"
            else -> "CONTROLLED"
        }
    }

    /**
     * The stand-in's reading of an asthma check, kept as the patient's current diagnosis: an emergency symptom,
     * three or four of the four symptoms, or FEV1 at most 59 % of the personal best is not controlled; one or
     * two symptoms, or FEV1 at most 79 %, is partly controlled (the app's FEV1 bands, common/ZalsarenUtil).
     */
    private fun diagnose(patient: JsonObject, emergency: Boolean = false) {
        val symptoms = patient["currentSymptoms"]?.takeIf { it.isJsonObject }?.asJsonObject
        val count = listOf("extra", "day", "night", "activity").count { symptoms?.get(it)?.asBoolean == true }
        val obtaRix = patient["currentObtaRix"]?.takeIf { it.isJsonObject }?.asJsonObject
        val profile = patient["currentProfile"].asJsonObject
        val best = profile["feV1_PB"]?.takeUnless { it.isJsonNull }?.asFloat ?: 0f
        val percent = obtaRix?.takeIf { best > 0 }?.let { it["feV1"].asFloat / best * 100 }
        val level = when {
            emergency || count >= 3 || percent != null && percent <= 59 -> "NOT_CONTROLLED"
            count >= 1 || percent != null && percent <= 79 -> "PARTIALLY_CONTROLLED"
            else -> "CONTROLLED"
        }
        patient.add("currentDiagnosis", obj("id" to UUID.randomUUID().toString(), "timestamp" to Instant.now().toString(),
            "profileId" to profile["id"], "obtaRixId" to (obtaRix?.get("id")?.asString ?: ""), "symptomsId" to "", "result" to level))
    }

    /** Keeps a COPD check (newest first), updates the baseline it sets, and gives its recommendation, the patient's current one from now. */
    private fun saveCopdCheck(account: Account, check: JsonObject): JsonObject {
        val level = copdLevel(account, check)
        val fev1 = floats(check, "fev1Values")
        // The patient's local time of the check, as the app reads it back: no zone.
        val time = check["timestamp_Local"].asString.removeSuffix("Z")
        val profile = account.patient["currentProfile"].asJsonObject
        if (check["isUpdateBaseLine"]?.takeUnless { it.isJsonNull }?.asBoolean == true && fev1.isNotEmpty()) {
            profile.addProperty("feV1_PB", fev1.max())
        }
        val percent = copdPercentBaseline(account, check)
        val status = level.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        val flareUp = if (level.startsWith("NOT_CONTROLLED")) "Signs of a flare-up" else "No flare-up"
        val hasPlan = account.patient["currentTreatmentPlan"]?.takeUnless { it.isJsonNull }?.asJsonObject?.get("copdPlan")?.isJsonNull == false
        val id = UUID.randomUUID().toString()
        val redirects = JsonArray().apply {
            if (hasPlan) add(obj("type" to "TREATMENT_PLAN", "title" to "Your treatment plan"))
            if (level.startsWith("NOT_CONTROLLED")) add(obj("type" to "CLINIC", "title" to "Contact your clinic"))
        }
        val recommendation = obj(
            "copdTreatmentCheckId" to id, "timestamp_Local" to time, "flareUpStatusText" to flareUp,
            "todaysResultText" to (percent?.let { "FEV1 $it % of your baseline" } ?: "No lung function test"),
            "instructionsTitle" to status, "instructions" to JsonArray().apply {
                add(if (level == "NOT_CONTROLLED_CONTACT_HEALTHCARE") "Contact your clinic today." else "Follow your treatment plan.")
            },
            "displayDropdown" to false, "dropdownTitle" to null, "dropdownBody" to null, "copdTreatmentLevel" to level,
            "copdStatus" to status, "redirectSections" to redirects, "displayMissingTreatmentPlan" to !hasPlan,
            "missingTreatmentPlanTitle" to if (hasPlan) null else "No treatment plan",
            "missingTreatmentPlanBody" to if (hasPlan) null else "Ask your clinic for a COPD treatment plan.",
            "catResult" to null, "obtaRixValue" to fev1.maxOrNull(), "percentBaseline" to percent,
        )
        account.patient.add("currentCopdTreatmentRecommendation", recommendation)
        copdChecks.getOrPut(account.patientId) { mutableListOf() }.add(0, obj(
            "copdTreatmentCheckId" to id, "timestamp_Local" to time, "copdTreatmentLevel" to level,
            "note" to check["note"], "obtaRixValue" to fev1.maxOrNull(), "percentBaseline" to percent, "caT_Score" to null,
            "copdStatus" to status, "flareUpStatusText" to flareUp, "copdSymptoms" to check["copdSymptoms"],
        ))
        return recommendation
    }

    /** A clinic notification to the patient (what sendNotification does), the patient's current one. */
    fun notify(patientId: String, type: String?, message: String?) {
        val notification = obj(
            "id" to UUID.randomUUID().toString(), "patientId" to patientId, "created" to Instant.now().toString(), "updated" to null,
            "title" to (type ?: "Message"), "body" to message, "isRead" to false, "type" to type,
        )
        notifications.getOrPut(patientId) { mutableListOf() }.add(notification)
        accounts.firstOrNull { it.patientId == patientId }?.patient?.let { patient ->
            patient.add("unreadNotifications", array(notifications[patientId]!!.filter { !it["isRead"].asBoolean }))
            patient.add("currentNotification", notification)
        }
    }

    private fun <T> page(all: List<T>, r: Request, path: String): JsonObject where T : JsonElement {
        val page = r.query["page"]?.toInt() ?: 1
        val size = r.query["pageSize"]?.toInt() ?: 20
        val pages = (all.size + size - 1) / size
        return obj(
            "pageNumber" to page, "pageSize" to size, "totalNumberOfPages" to pages, "totalNumberOfRecords" to all.size,
            "nextPageUrl" to if (page < pages) "$url$path?page=${page + 1}&pageSize=$size" else "",
            "results" to array(all.drop((page - 1) * size).take(size)),
        )
    }

    /**
     * The patient's asthma data of the period asked for (the MONTH or YEAR of `date`, else `fromDate` to `toDate`):
     * one evaluation per PEF/FEV1 measurement (its best FEV1; a bronchodilator as extra medication, any complaint as
     * a day symptom; its triggers and comment) and per spirometry session (its best FEV1), oldest first, with the
     * averages and extremes of their FEV1 and of its percent of the personal best, and their symptom and trigger counts.
     */
    private fun trend(patient: JsonObject, r: Request): JsonObject {
        val id = patient["id"].asString
        val date = r.query["date"]?.takeIf { it.isNotEmpty() }?.let(LocalDate::parse) ?: LocalDate.now()
        val (from, to) = when (r.query["filter"]) {
            "MONTH" -> date.withDayOfMonth(1).let { it to it.plusMonths(1) }
            "YEAR" -> date.withDayOfYear(1).let { it to it.plusYears(1) }
            else -> LocalDate.parse(r.query["fromDate"]) to LocalDate.parse(r.query["toDate"]).plusDays(1)
        }
        val best = patient["currentProfile"].asJsonObject["feV1_PB"]?.takeUnless { it.isJsonNull }?.asFloat?.takeIf { it > 0 }
        fun bool(o: JsonObject, key: String) = o[key]?.takeUnless { it.isJsonNull }?.asBoolean == true
        fun evaluation(time: String, fev1: Float, extra: Boolean, day: Boolean, triggers: JsonElement?, comment: JsonElement?): JsonObject {
            val at = LocalDateTime.parse(time.removeSuffix("Z")).toString()
            val count = listOf(extra, day).count { it }
            val percent = best?.let { fev1 / it * 100 }
            val level = when {
                count >= 3 || percent != null && percent <= 59 -> 3
                count >= 1 || percent != null && percent <= 79 -> 2
                else -> 1
            }
            return obj("date" to at, "treatmentLevel" to level, "triggers" to (triggers?.takeUnless { it.isJsonNull } ?: JsonArray()),
                "obtarix" to percent, "fev1" to fev1, "fev1_PersonalBest" to (best ?: 0f), "comment" to comment,
                "symptoms" to obj("date" to at, "count" to count, "symptoms" to obj(
                    "timestamp_Local" to at, "extra" to extra, "day" to day, "night" to false, "activity" to false)))
        }
        val evaluations = (lungFunctions[id].orEmpty().map { m ->
            evaluation(m["timestamp_Local"].asString, listOf("feV1_1", "feV1_2", "feV1_3").maxOf { m[it]?.asFloat ?: 0f },
                bool(m, "takenBronchodilator"), listOf("Inconvenience", "Cough", "RespiratoryDistress", "ChestWheeze", "ChestPressure")
                    .any { bool(m, "experiencing$it") }, m["triggers"], m["comment"])
        } + spirometrySessions[id].orEmpty().map { s ->
            evaluation(s["timestamp_Local"].asString, s["spirometries"].asJsonArray.maxOf { it.asJsonObject["fev1"].asFloat }, false, false, null, null)
        }).filter { LocalDateTime.parse(it["date"].asString).toLocalDate().let { d -> !d.isBefore(from) && d.isBefore(to) } }
            .sortedBy { it["date"].asString }
        val fev1 = evaluations.map { it["fev1"].asFloat }
        val percent = evaluations.mapNotNull { it["obtarix"].takeUnless { p -> p.isJsonNull }?.asFloat }
        fun counted(vararg names: String) = obj(*names.map { name -> name to evaluations.count { e -> bool(e["symptoms"].asJsonObject["symptoms"].asJsonObject, name) } }.toTypedArray())
        val triggers = evaluations.flatMap { it["triggers"].asJsonArray.map { t -> t.asString.lowercase() } }
        return obj("patientId" to id, "averageObtaRix" to (percent.average().takeIf { percent.isNotEmpty() }?.toFloat() ?: 0f),
            "averageFev1" to (fev1.average().takeIf { fev1.isNotEmpty() }?.toFloat() ?: 0f), "maxObtaRix" to (percent.maxOrNull() ?: 0f),
            "maxFev1" to (fev1.maxOrNull() ?: 0f), "minObtaRix" to (percent.minOrNull() ?: 0f), "minFev1" to (fev1.minOrNull() ?: 0f),
            "averageSymptomsCount" to (evaluations.map { it["symptoms"].asJsonObject["count"].asInt }.average().takeIf { evaluations.isNotEmpty() }?.toFloat() ?: 0f),
            "symptomsCount" to counted("extra", "day", "night", "activity"),
            "triggersCount" to obj(*listOf("pollen", "animals", "exertion", "cold", "airquality", "smoke_scent", "dust", "weather", "other")
                .map { name -> name to triggers.count { it == name } }.toTypedArray()),
            "evaluationData" to evaluations.takeIf { it.isNotEmpty() }?.let(::array)) // none: null, as the app reads it
    }

    /**
     * Lists a spirometry session's tests newest first, as the app reads them, and marks its best test (the largest
     * FEV1 + FVC of the accepted blows; in a reversibility session one before and one after the medication);
     * the patient's current session gets its best values.
     */
    private fun rank(session: JsonObject, account: Account) {
        val tests = session["spirometries"].asJsonArray.map { it.asJsonObject }.sortedByDescending { it["order"].asInt }
        val best = tests.filter { it["isZalsarenAccepted"]?.takeUnless { a -> a.isJsonNull }?.asBoolean != false }
            .groupBy { it["hasTakenMedication"]?.takeUnless { m -> m.isJsonNull }?.asBoolean == true }
            .values.map { group -> group.maxBy { it["fev1"].asFloat + it["fvc"].asFloat } }
        tests.forEach { it.addProperty("isBestInSession", best.any { b -> b === it }) }
        session.add("spirometries", array(tests))
        (account.patient["currentZalsarenSession"] as? JsonObject)?.takeIf { it["id"].asString == session["testSessionId"].asString }?.apply {
            addProperty("bestFvc", tests.maxOf { it["fvc"].asFloat })
            addProperty("bestFev1", tests.maxOf { it["fev1"].asFloat })
        }
    }

    private fun nearest(kind: String, r: Request): JsonObject {
        val lat = r.query["location.latitude"]?.toDouble() ?: throw HttpError(400, "location.latitude missing")
        val lon = r.query["location.longitude"]?.toDouble() ?: throw HttpError(400, "location.longitude missing")
        return data[kind].asJsonArray.map { it.asJsonObject }.minBy {
            Math.pow(it["latitude"].asDouble - lat, 2.0) + Math.pow(it["longitude"].asDouble - lon, 2.0)
        }
    }

    private fun pollen(station: JsonObject): JsonArray {
        val names = data["pollenLevels"].asJsonArray
        fun level(n: Int) = obj("levelString" to names[n], "level" to n)
        return JsonArray().apply {
            station["pollen"].asJsonArray.forEachIndexed { order, p ->
                val levels = p.asJsonObject["levels"].asJsonArray.map { it.asInt }
                add(obj("measurementStationName" to station["measurementStationName"], "measurementStationId" to station["measurementStationId"],
                    "allergyId" to p.asJsonObject["allergyId"], "pollenType" to p.asJsonObject["pollenType"], "order" to order,
                    "currentDayForecastLevel" to level(levels[0]), "firstDayForecastLevel" to level(levels[1]), "secondDayForecastLevel" to level(levels[2])))
            }
        }
    }

    private fun drug(id: String?) = data["drugs"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    private fun mastery(patientId: String) = masteries.getOrPut(patientId) {
        obj("id" to ids.incrementAndGet(), "patientId" to patientId, "drugIds" to JsonArray(), "prepared" to JsonArray())
    }

    private fun masteryById(r: Request): JsonObject =
        masteries[r.account!!.patientId]?.takeIf { it["id"].asString == r.params["masteryId"] } ?: throw HttpError(404, "Unknown medications mastery")

    private fun quizTemplate(type: String) = obj(
        "id" to "template-$type", "name" to type.lowercase().replace('_', ' '), "quizType" to type, "isActive" to true,
        "questions" to JsonArray().apply {
            data["quizQuestions"].asJsonArray.forEachIndexed { i, q ->
                val question = q.asJsonObject
                add(obj("id" to "$type-${i + 1}", "question" to question["question"], "options" to question["options"],
                    "answerResponseTitle" to question["correct"], "answerResponseBody" to question["correct"],
                    "extendedAnswerResponse" to question["correct"], "questionNumber" to i + 1, "isActive" to true))
            }
        },
    )

    /** The overview the app shows: the chosen drugs and, for each, what is left to master. */
    private fun overview(mastery: JsonObject): JsonObject {
        val patientId = mastery["patientId"].asString
        val drugs = mastery["drugIds"].asJsonArray.mapNotNull { drug(it.asString) }
        val sessions = inhalationSessions[mastery["id"].asLong].orEmpty()
        fun quizPassed(type: String) = quizzes.values.filter { it["patientId"].asString == patientId && it["quizTemplate"].asJsonObject["quizType"].asString == type }
            .lastOrNull()?.let { quiz -> quiz["answers"].asJsonArray.count { it.asJsonObject["isCorrect"].asBoolean } == data["quizQuestions"].asJsonArray.size() }
            ?: false
        fun activity(type: String, completed: Boolean, drug: JsonObject?) =
            obj("activityType" to type, "isCompleted" to completed, "drug" to drug, "latestPatientQuiz" to null, "isUnlocked" to true)
        val activities = JsonArray()
        drugs.filter { it.has("taldaNixDrugInfo") }.forEach { drug ->
            activities.add(activity("INHALATION_PREPARATION", JsonPrimitive(drug["id"].asString) in mastery["prepared"].asJsonArray, drug).apply { add("preparationSpecificModel", data["inhalerPreparation"]) })
            activities.add(activity("INHALATION_TECHNIQUE", sessions.any { it["drug"].asJsonObject["id"] == drug["id"] && it["isSessionCompleted"].asBoolean }, drug))
        }
        if (drugs.isNotEmpty()) {
            // A patient in COPD mode gets the COPD quizzes, any other the asthma ones.
            val disease = if (accounts.firstOrNull { it.patientId == patientId }?.patient?.get("copdModeActive")?.asBoolean == true) "COPD" else "ASTHMA"
            listOf("${disease}_BASIC", "${disease}_MASTER").forEach { activities.add(activity("${it}_QUIZ", quizPassed(it), null)) }
        }
        return obj("id" to mastery["id"], "drugs" to array(drugs), "activities" to activities)
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private fun get(path: String, auth: Boolean = true, handle: (Request) -> Reply) = route("GET", path, auth, handle)
    private fun post(path: String, auth: Boolean = true, handle: (Request) -> Reply) = route("POST", path, auth, handle)
    private fun put(path: String, auth: Boolean = true, handle: (Request) -> Reply) = route("PUT", path, auth, handle)

    private fun route(method: String, path: String, auth: Boolean = true, handle: (Request) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("/" + path.trimStart('/').replace(Regex("\\{\\w+}"), "([^/]+)"), RegexOption.IGNORE_CASE)
        routes += Route(method, pattern, names, auth, handle)
    }

    private fun ok(body: JsonElement? = null) = Reply(200, body)

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            synchronized(this) { dispatch(exchange) }
        } catch (e: HttpError) {
            Reply(e.status, error(e.status, e.message ?: "", e.fieldErrors))
        } catch (e: Exception) {
            Reply(500, error(500, e.toString(), emptyList()))
        }
        val bytes = reply.body?.let { gson.toJson(withZone(it)).toByteArray() } ?: ByteArray(0)
        if (reply.body != null) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
        answered += exchange.requestURI.rawPath
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.rawPath
        val matching = routes.mapNotNull { route -> route.pattern.matchEntire(path)?.let { route to it } }
        if (matching.isEmpty()) throw HttpError(404, "No such endpoint: $path")
        val (route, match) = matching.firstOrNull { it.first.method == exchange.requestMethod } ?: throw HttpError(405, "Method not allowed")
        val account = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { token ->
            sessions[token]?.takeIf { it.expires.isAfter(Instant.now()) }?.account
        }
        if (route.auth && account == null) throw HttpError(401, "Unauthorized")
        val text = exchange.requestBody.reader().readText()
        val body = if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val params = route.names.zip(match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
        return try {
            route.handle(Request(exchange.requestMethod, params, query, body, account))
        } catch (e: IllegalStateException) {
            throw HttpError(400, "Malformed request: ${e.message}")
        } catch (e: NullPointerException) {
            throw HttpError(400, "Malformed request: a required field is missing")
        }
    }

    private fun error(status: Int, message: String, fieldErrors: List<Pair<String, String>>) = obj(
        "statusCode" to status, "statusMessage" to message, "reasonPhrase" to reason(status), "httpErrorCode" to status,
        "fieldErrors" to JsonArray().apply { fieldErrors.forEach { (field, error) -> add(obj("field" to field, "error" to error)) } },
    )

    private fun reason(status: Int) = when (status) {
        400 -> "Bad Request"; 401 -> "Unauthorized"; 404 -> "Not Found"; 405 -> "Method Not Allowed"; else -> "Internal Server Error"
    }

    /** Local date-times go out with seconds and a Z, the form the app's converters read back. */
    private fun withZone(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().apply { element.asJsonObject.entrySet().forEach { (k, v) -> add(k, withZone(v)) } }
        element.isJsonArray -> JsonArray().apply { element.asJsonArray.forEach { add(withZone(it)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString && LOCAL_DATE_TIME.matches(element.asString) ->
            JsonPrimitive(element.asString + (if (element.asString.length == 16) ":00Z" else "Z"))
        else -> element
    }

    private fun obj(vararg entries: Pair<String, Any?>) = JsonObject().apply {
        entries.forEach { (key, value) ->
            add(key, when (value) {
                null -> JsonNull.INSTANCE
                is JsonElement -> value
                is String -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> gson.toJsonTree(value)
            })
        }
    }

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    companion object {
        const val TERMS_VERSION = 2.0f
        const val ATTEMPTS_PER_SESSION = 3
        private const val REWARD_IMAGE = "rewards/tree.png"
        private val LOCAL_DATE_TIME = Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}(:\\d{2}(\\.\\d{1,9})?)?")

        /** Runs the stand-in alone: `BackendStandIn [port]` (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendStandIn(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Backend stand-in listening on ${server.url}")
            println("Log in as 199001012385 / asthma123 (SWEDEN); the SMS code is printed here.")
        }
    }
}
