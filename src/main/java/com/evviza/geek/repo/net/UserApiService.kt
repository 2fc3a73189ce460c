package com.evviza.geek.repo.net

// Shell (issue #5 gives it its @BaseUrl and the server's methods): lets CyRepo compile.
interface UserApiService
